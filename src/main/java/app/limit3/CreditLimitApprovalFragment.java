/*
 * Shows the approval step of a main card limit change. onCreateView builds a LimitSnapshot from
 * the CardApplicationInfo passed in the arguments, binds it, and makes the submit button send the
 * history service transaction. onActivityCreated then watches the ViewModel's success event and,
 * on true, opens an alert whose message depends on whether limit increase consent was taken. The
 * ViewModel is created in onCreateView and only observed in onActivityCreated, so that order must
 * hold.
 */
package app.limit3;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import jd.AnalyticsTracker;
import app.databinding.ButtonViewModelBinding;
import app.limit.CardApplicationInfo;
import app.limit4.LimitSnapshot;
import app.limit4.ReloadCallback;
import app.currency.CardStackFragment;
import app.wallet.navigation.ScreenName;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Asıl Kart Limit Değişikliği Onay")
public class CreditLimitApprovalFragment extends CardStackFragment {

    public ButtonViewModelBinding binding;
    public LimitSnapshot viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.successEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object result) {
                Boolean b = (Boolean) result;
                // Boolean.TRUE.equals treats null and false the same, so only an explicit true
                // opens the dialog.
                if (Boolean.TRUE.equals(b)) {
                    AlertDialogFragment dialog;

                    // With consent already taken, the message about cancelling the automatic limit
                    // increase is used; otherwise the plain approval message is shown.
                    if (viewModel.limitIncreaseConsentTaken) {
                        dialog = AlertDialogFragment.newInstance(R.string.limit_approve_title,
                                getString(R.string.approve_message_cancel_auto_limit_increase));
                    } else {
                        dialog = AlertDialogFragment.newInstance(R.string.limit_approve_title,
                                getString(R.string.approve_message));
                    }
                    dialog.finishOnDismiss = true;
                    navigateTo(dialog, 1);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ButtonViewModelBinding) BindingInflater.inflate(inflater, R.layout.button_view_model, container, false, this);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public ViewModel create(@NonNull Class modelClass) {
                // Arguments are read only inside the factory, which runs just when no
                // LimitSnapshot exists in this fragment's store; a retained instance keeps the
                // application info it was first built with.
                Bundle args = getArguments();
                CardApplicationInfo cardApplicationInfo = GsonUtils.getFromBundle(args, CardApplicationInfo.class.getName(), CardApplicationInfo.class);
                return new LimitSnapshot(cardApplicationInfo);
            }
        }).get(LimitSnapshot.class);

        binding.setViewModel(viewModel);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                AnalyticsTracker.getInstance().getClass();
                AnalyticsTracker.trackEvent(8);

                // The transaction call is passed to enqueue2 along with a ReloadCallback holding
                // the same ViewModel; this fragment reacts to the outcome only through the
                // successEvent observer.
                viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), false, new ReloadCallback(viewModel));
            }
        });

        setTitle(getString(R.string.limit_approve_title));

        return binding.getRoot();
    }
}

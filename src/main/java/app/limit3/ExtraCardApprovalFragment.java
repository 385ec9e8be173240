/*
 * Shows the approval step of a supplementary card limit change. onCreateView creates a LimitDraft
 * from the CardApplicationInfo argument, copying its current and requested limits, binds it, and
 * makes the button send the history service transaction. onActivityCreated watches the draft's
 * success event and opens a title-only alert flagged with finishOnDismiss. Because the ViewModel
 * is assigned in onCreateView, the observation in onActivityCreated depends on that callback
 * running first.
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
import app.currency.CardStackFragment;
import app.databinding.SelectionBinding;
import app.limit.CardApplicationInfo;
import app.limit4.LimitDraft;
import app.limit4.ProfileReloadCallback;
import app.wallet.navigation.ScreenName;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Ek Kart Limit Değişikliği Onay")
public class ExtraCardApprovalFragment extends CardStackFragment {

    public SelectionBinding binding;
    public LimitDraft viewModel;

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
                // Only an explicit true proceeds; null and false leave the screen as it is.
                if (Boolean.TRUE.equals(b)) {
                    // Unlike the main card approval, no message string is passed here, only the
                    // title resource.
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.limit_approve_title);
                    dialog.finishOnDismiss = true;
                    navigateTo(dialog, 1);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SelectionBinding) BindingInflater.inflate(inflater, R.layout.selection, container, false, this);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public ViewModel create(@NonNull Class modelClass) {
                // Runs only when this fragment's store holds no LimitDraft, so the argument is
                // parsed once per retained ViewModel.
                Bundle args = getArguments();
                CardApplicationInfo cardApplicationInfo = GsonUtils.getFromBundle(args, CardApplicationInfo.class.getName(), CardApplicationInfo.class);
                LimitDraft limitDraft = new LimitDraft();

                // Only the two limit values are copied from the application info; nothing else
                // from it reaches the draft.
                limitDraft.limit = cardApplicationInfo.getCurrentLimit();
                limitDraft.requestedLimit = cardApplicationInfo.getRequestedLimit();
                return limitDraft;
            }
        }).get(LimitDraft.class);

        binding.setViewModel(viewModel);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                AnalyticsTracker.getInstance().getClass();
                AnalyticsTracker.trackEvent(8);

                // The request goes to enqueue2 with a ProfileReloadCallback holding the same
                // draft, where the main card screen uses a ReloadCallback; the fragment itself
                // reacts only through successEvent.
                viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), false, new ProfileReloadCallback(viewModel));
            }
        });

        setTitle(getString(R.string.limit_approve_title));

        return binding.getRoot();
    }
}

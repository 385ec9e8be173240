/*
 * Single-button approval screen in the card application flow. Its CardDetailsState view model is
 * built from CardApplicationDetails read out of the fragment arguments. Pressing the button queues
 * the history service's executeTransaction call through the view model with a DetailsCallback.
 * When the completed LiveData turns TRUE, an alert dialog with finishOnDismiss set is handed to
 * openHome. onActivityCreated relies on the binding created in onCreateView, which the fragment
 * lifecycle runs first.
 */
package app.creditcard.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import jd.AnalyticsTracker;
import app.application2.CardApplicationDetails;
import app.card2.CardDetailsState;
import app.card2.DetailsCallback;
import app.databinding.SingleButtonBinding;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;
import com.valranix.appconnect.sdk.AppConnectInternal;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;

@ScreenName("Kart Başvuru Onay")
public class CardApprovalFragment extends CardBaseFragment {
    public CardDetailsState viewModel;
    public SingleButtonBinding binding;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.APPLICATION_MAINCREDITCARD;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders reuses an existing CardDetailsState for this fragment, so the
        // arguments are read only when the view model is first created.
        this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
                // The CreationExtras overload defers to StaticHelpers; the one-argument overload
                // below is the one that builds the view model.
                return StaticHelpers.createViewModel(this, cls, creationExtras);
            }

            @Override
            public final ViewModel create(Class cls) {
                return new CardDetailsState(GsonUtils.getFromBundle(CardApprovalFragment.this.getArguments(), CardApplicationDetails.class.getName(), CardApplicationDetails.class));
            }
        }).get(CardDetailsState.class);
        this.viewModel.completed.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean show) {
                // Only TRUE shows the dialog; null and FALSE are ignored.
                if (Boolean.TRUE.equals(show)) {
                    AlertDialogFragment f = AlertDialogFragment.newInstance(2131820837);
                    f.finishOnDismiss = true;
                    CardApprovalFragment.this.openHome(f);
                }
            }
        });
        // The layout reads its state from the view model bound here.
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SingleButtonBinding) BindingInflater.inflate(inflater, 2131493061, container, false, this);
        setTitle(getString(2131820837));
        this.binding.button.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CardDetailsState cardDetailsState = CardApprovalFragment.this.viewModel;
                // The DetailsCallback is given the same view model that queued the request, and
                // false is passed to enqueue2 as is.
                cardDetailsState.enqueue2(cardDetailsState.storage.getHistoryService().executeTransaction(), false, new DetailsCallback(cardDetailsState));
                AnalyticsTracker.getInstance().getClass();
                AnalyticsTracker.trackEvent(2);
            }
        });
        return this.binding.getRoot();
    }
}

/*
 * Shows a summary screen for a chosen account card and its application detail. The caller fills
 * the four public fields before the fragment is shown; DetailObserver does this right before
 * navigating here. onCreateView inflates the layout and builds an ActivationViewModel seeded from
 * those fields. It then binds the model to the layout and sends action button clicks through a
 * DispatchClickListener.
 */
package app.alrivan;

import io.codevo.wallet.R;

import app.dalrelix.ui.DispatchClickListener;
import app.deeplink.CardNavigationRoutes;
import app.databinding.ActionSummaryBinding;
import app.viewmodels.ActivationViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

public class AlriVanFragment extends NavigableFragment {
    /**
     * Set in onCreateView and null before it runs.
     */
    public ActionSummaryBinding binding;
    /**
     * Copied into messageLiveData; DetailObserver puts the selected card type here, such as "A",
     * not an account number.
     */
    public String sourceAccountNo;
    public EtisanAccountCardResponseModel selectedAccountCard;
    public EtisanDetailResponseModel selectedAccountDetail;
    public PaymentQRDestinationDTO selectedDestination;
    public ActivationViewModel viewModel;

    /**
     * Identifies this screen to NavigableFragment as CAMPUS_PAYMENT.
     */
    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CAMPUS_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ActionSummaryBinding) BindingInflater.inflate(layoutInflater, R.layout.action_summary, viewGroup, false, this);
        setTitleRes(R.string.campus_payment);
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // The factory runs only when this fragment's ViewModelStore has no ActivationViewModel
        // yet, so the fields are read once. A model kept across recreation is returned with its
        // first seeded values, and the fields are not read again. The fields therefore must be set
        // before the first onCreateView.
        this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                ActivationViewModel message = new ActivationViewModel();
                message.messageLiveData.setValue(AlriVanFragment.this.sourceAccountNo);
                message.accountCardLiveData.setValue(AlriVanFragment.this.selectedAccountCard);
                message.detailLiveData.setValue(AlriVanFragment.this.selectedAccountDetail);
                message.qrDestinationLiveData.setValue(AlriVanFragment.this.selectedDestination);
                return message;
            }

            @Override
            public final ViewModel create(Class cls, CreationExtras extras) {
                // The extras overload delegates to create(cls), so the seeding above still applies.
                return create(cls);
            }
        }).get(ActivationViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.binding.actionButton.setOnClickListener(new DispatchClickListener(10, this));
        return this.binding.getRoot();
    }

    /**
     * Closes the summary once the completed activation's dialog is closed (ViewActionHandler kind
     * 14, CallbackHandler kind 11), back to the campus card screen, which loads the activation
     * status again: the dialog's back stack entry, then the summary's.
     */
    public final void refresh() {
        popBack();
        popBack();
    }
}

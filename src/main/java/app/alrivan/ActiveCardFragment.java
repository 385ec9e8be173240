/*
 * Shows one active card on a form and seeds its view model from that card. The activeCard field
 * must be set before the view is created, because the view model factory reads its indicator
 * without a null check. onCreateView first inflates the binding and then builds the view model,
 * whose factory calls buildCardDetails. buildCardDetails writes the card type label onto the
 * binding, so this order is required. The view model is then bound to the layout, three buttons
 * get click listeners, and two view model streams are observed for the lifetime of the view.
 */
package app.alrivan;

import app.R;
import app.databinding.ActionFormBinding;
import app.viewmodels.MainActivationViewModel;
import app.creditcard.NavigationClickListener;
import app.creditcard.ScreenEventObserver;
import app.dispatch.ClickRouter;
import app.dalrelix.ui.DispatchClickListener;
import app.talviza.StateChangeObserver;
import inflate.BindingInflater;
import cardinfo.CardProfile;
import app.deeplink.CardNavigationRoutes.ScreenId;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

public class ActiveCardFragment extends NavigableFragment {

    public ActionFormBinding binding;
    public MainActivationViewModel viewModel;
    public EtisanActiveCardResponseModel activeCard;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.CAMPUS_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = (ActionFormBinding) BindingInflater.inflate(inflater, R.layout.action_form, container, false, this);
        setTitleRes(R.string.yapikrediapp_kampus_odeme_baslik);
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        final ActiveCardFragment fragment = this;
        // The factory only runs when this fragment's ViewModelStore has no MainActivationViewModel
        // yet. When one is already stored, get returns it and none of the seeding below runs
        // again.
        this.viewModel = new ViewModelProvider(
                getViewModelStore(),
                new ViewModelProvider.Factory() {
                    @Override
                    public final ViewModel create(Class modelClass) {
                        MainActivationViewModel vm = new MainActivationViewModel();
                        vm.activeCardLiveData.setValue(fragment.activeCard);
                        vm.cardListLiveData.setValue(fragment.buildCardDetails());
                        // Loading is true only for indicator "D". Any other indicator, including
                        // "C", sets it to false.
                        vm.loadingLiveData.setValue(fragment.activeCard.getCardIndicator().equals("D") ? Boolean.TRUE : Boolean.FALSE);
                        // Only a "C" card can set error to true. Its statement issue date is
                        // formatted with slashes, and error is false when that text contains
                        // "1900", as in 01/01/1900, and true otherwise. Every other indicator sets
                        // false.
                        if (fragment.activeCard.getCardIndicator().equals("C")) {
                            String statement = DateFormatType.ddMMyyyyDelimiterWithSlash
                                    .format(fragment.activeCard.getPaymentCreditCardModel().getStatementIssueDate());
                            if (statement.contains(String.valueOf(1900))) {
                                vm.errorLiveData.setValue(Boolean.FALSE);
                            } else {
                                vm.errorLiveData.setValue(Boolean.TRUE);
                            }
                        } else {
                            vm.errorLiveData.setValue(Boolean.FALSE);
                        }
                        return vm;
                    }

                    @Override
                    public final ViewModel create(Class modelClass, CreationExtras extras) {
                        // The default interface method falls back to the one-argument create
                        // above, so both entry points build the same seeded view model.
                        return ViewModelProvider.Factory.super.create(modelClass, extras);
                    }
                }
        ).get(MainActivationViewModel.class);

        binding.setItem(viewModel);
        binding.primaryButton.setOnClickListener(new NavigationClickListener(this, 8));
        binding.secondaryButton.setOnClickListener(new ClickRouter(13, this));
        binding.actionButton.setOnClickListener(new DispatchClickListener(11, this));

        // Both observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed, not when the fragment is.
        this.viewModel.cardOptions.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 7));
        this.viewModel.daysAndCards.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 6));

        return this.binding.getRoot();
    }

    /**
     * Fills a CardProfile from the debit model for indicator "D" or from the credit model for "C".
     * A null activeCard or any other indicator returns an empty profile. The credit branch also
     * sets the label on the binding, so binding must already be inflated.
     */
    public final CardProfile buildCardDetails() {
        CardProfile vm = new CardProfile();

        if (activeCard != null && activeCard.getCardIndicator().equals("D")) {
            PaymentBaseCardDTO debitCard = activeCard.getPaymentDebitCardModel();
            vm.setMaskedCardNo(debitCard.getCardNo());
            // The debit branch fills the club code from getProductNo, while the credit branch
            // below uses getClubCode.
            vm.setClubCode(debitCard.getProductNo());
            vm.setClubName(debitCard.getClubName());
            vm.setProductCode(debitCard.getProductNo());
            // The virtual card type text is set only for type "VD". Other debit types leave the
            // card type unset, though the raw type code is still copied.
            if ("VD".equals(debitCard.getCardType())) {
                vm.setCardType(getString(R.string.yapikrediapp_general_msg_virtual));
            }
            vm.setCardTypeCode(debitCard.getCardType());
            vm.setCardBrand(debitCard.getCardBrand());
        }

        if (activeCard != null && activeCard.getCardIndicator().equals("C")) {
            PaymentBaseCardDTO creditCard = activeCard.getPaymentCreditCardModel();
            vm.setMaskedCardNo(creditCard.getCardNo());
            vm.setClubCode(creditCard.getClubCode());
            vm.setClubName(creditCard.getClubName());
            vm.setProductCode(creditCard.getProductNo());
            // Type "V" gets the virtual card type and the virtual credit label. Every other credit
            // type gets the plain credit label and no card type text.
            if ("V".equals(creditCard.getCardType())) {
                vm.setCardType(getString(R.string.yapikrediapp_general_msg_virtual));
                binding.cardTypeLabel.setLabel(getString(R.string.yapikrediapp_kampus_odeme_virt_credit_card_info));
            } else {
                binding.cardTypeLabel.setLabel(getString(R.string.yapikrediapp_kampus_odeme_credit_card_info));
            }
            vm.setCardTypeCode(creditCard.getCardType());
            vm.setCardBrand(creditCard.getCardBrand());
        }

        return vm;
    }
}

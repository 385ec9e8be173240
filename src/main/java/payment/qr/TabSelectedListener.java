/*
 * Reacts to the user switching between the card tab, index 0, and the account tab, any other
 * index, on the confirm screen. Each switch first wipes shared state: destination card and
 * account, the installment and postponement toggles and views, reward, payment state and point
 * usage. It then restores the selection saved earlier by CardSelectedListener or
 * DestinationSelectedListener for the new tab, or calls prepareDestination when none is saved.
 * Both branches reset the payment method picker and revalidate the view model.
 */
package payment.qr;

import wallet.callback.CallbackAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;

import java.util.List;

public final class TabSelectedListener implements WalletTabLayout.TabSelectionListener
{
    public final QrPaymentConfirmFragment fragment;

    public TabSelectedListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onPositionSelected( final int tabIndex )
    {
        final QrPaymentConfirmFragment baseViewModel = this.fragment;
        baseViewModel.tabIndex = tabIndex;
        final MutableLiveData selectedCard = baseViewModel.viewModel.getSelectedDestinationCard();
        final Integer noSelection = null;
        selectedCard.setValue( null );
        baseViewModel.viewModel.getSelectedDestinationAccount().setValue( null );
        baseViewModel.viewModel.getInstallmentEnabled().setValue( Boolean.FALSE );
        baseViewModel.viewModel.postponementEnabled.setValue( Boolean.FALSE );
        baseViewModel.viewModel.getSelectedDestinationAccount().setValue( null );
        baseViewModel.selectedOptionIndex = 0;
        baseViewModel.binding.accountSelectionView.setVisibility( 8 );
        baseViewModel.viewModel.postponementEnabled.setValue( Boolean.FALSE );
        baseViewModel.binding.cardSelectionView.setVisibility( 8 );
        baseViewModel.viewModel.getInstallmentEnabled().setValue( Boolean.FALSE );
        baseViewModel.binding.installmentCountLayout.setVisibility( 8 );
        baseViewModel.binding.installmentAmountLayout.setVisibility( 8 );
        // selectedOptionIndex was just set to 0, so the total shown is the first option's; the
        // size check keeps get(0) from failing on an empty list.
        final List<PaymentOptionDTO> paymentOptions = baseViewModel.paymentOptions;
        if ( paymentOptions != null && paymentOptions.size() > 0 ) {
            baseViewModel.viewModel.totalAmount.setValue( baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex ).getTotalAmount() );
        }
        baseViewModel.binding.rewardContainer.setVisibility( 8 );
        baseViewModel.binding.postponementContainer.setVisibility( 8 );
        baseViewModel.resetPaymentState();
        QrPaymentConfirmFragment.resetPointUsage( baseViewModel );
        baseViewModel.binding.pointUsageView.resetPointInputs();
        // Card tab: both enable flags start false, and only destinationEnabled is turned back on,
        // and only when a saved card is restored.
        if ( tabIndex == 0 ) {
            baseViewModel.viewModel.getInstallmentEnabled().setValue( Boolean.FALSE );
            baseViewModel.viewModel.postponementEnabled.setValue( Boolean.FALSE );
            baseViewModel.viewModel.destinationType.setValue( tabIndex );
            baseViewModel.viewModel.cardEnabled.setValue( Boolean.FALSE );
            baseViewModel.viewModel.destinationEnabled.setValue( Boolean.FALSE );
            // A card is restored only when both the position and the destination were saved;
            // globalCardIndex is reset from the saved position and the options are refreshed.
            if ( baseViewModel.selectedPosition != null && baseViewModel.cardDestination != null ) {
                baseViewModel.globalCardIndex = baseViewModel.selectedPosition;
                baseViewModel.viewModel.getSelectedDestinationCard().setValue( baseViewModel.cardDestination );
                baseViewModel.viewModel.destinationEnabled.setValue( Boolean.TRUE );
                baseViewModel.refreshPaymentOptions( true );
                baseViewModel.binding.cardDetailView.setVisibility( 8 );
            }
            else {
                baseViewModel.prepareDestination();
            }
            baseViewModel.binding.cardDetailView.setVisibility( 8 );
            baseViewModel.selectedAccountIndex = null;
            baseViewModel.viewModel.getSelectedDestinationAccount().setValue( null );
            // The picker's account and type are cleared before it updates its selected view, so no
            // account choice carries over into card mode.
            final PaymentMethodPickerView paymentMethodPicker = baseViewModel.binding.paymentMethodPicker;
            paymentMethodPicker.selectedAccount = null;
            paymentMethodPicker.selectedType = null;
            paymentMethodPicker.updateSelectedView();
            baseViewModel.viewModel.validate();
            baseViewModel.updateInstallmentVisibility();
            baseViewModel.binding.accountRowView.setVisibility( 8 );
            // Without a saved card, the destination card value is cleared again after the
            // validation and visibility updates above.
            if ( baseViewModel.selectedPosition == null || baseViewModel.cardDestination == null ) {
                baseViewModel.viewModel.getSelectedDestinationCard().setValue( null );
            }
            baseViewModel.viewModel.getSelectedDestinationAccount().setValue( null );
        }
        else {
            // Account tab: the point usage and account selection views are hidden, and
            // destinationType takes the tab index.
            baseViewModel.binding.pointUsageView.setVisibility( 8 );
            baseViewModel.binding.accountSelectionView.setVisibility( 8 );
            baseViewModel.viewModel.destinationType.setValue( tabIndex );
            final PaymentMethodPickerView paymentMethodPicker2 = baseViewModel.binding.paymentMethodPicker;
            paymentMethodPicker2.selectedAccount = null;
            paymentMethodPicker2.selectedType = null;
            paymentMethodPicker2.updateSelectedView();
            // The saved account is restored by rebuilding the picker's adapter over the kept
            // selectedAccounts list, as DestinationSelectedListener does, with type code "A".
            if ( baseViewModel.selectedAccountIndex != null && baseViewModel.accountDestination != null ) {
                final CallbackAdapter paymentMethodAccountAdapter = new CallbackAdapter( baseViewModel.binding.paymentMethodPicker , baseViewModel.selectedAccounts );
                baseViewModel.binding.paymentMethodPicker.setPaymentMethodAccountAdapter( paymentMethodAccountAdapter );
                baseViewModel.viewModel.getSelectedDestinationAccount().setValue( baseViewModel.accountDestination );
                baseViewModel.selectedCardType = "A";
                baseViewModel.selectedIndex = baseViewModel.selectedAccountIndex;
            }
            else {
                baseViewModel.prepareDestination();
            }
            baseViewModel.viewModel.destinationEnabled.setValue( Boolean.FALSE );
            baseViewModel.viewModel.cardEnabled.setValue( Boolean.TRUE );
            // Leaving the card tab drops selectedPosition, so a later switch back cannot restore
            // the earlier card and calls prepareDestination instead.
            baseViewModel.selectedPosition = null;
            baseViewModel.viewModel.getSelectedDestinationCard().setValue( null );
            baseViewModel.viewModel.validate();
            baseViewModel.viewModel.postponementEnabled.setValue( Boolean.FALSE );
            baseViewModel.binding.installmentCountLayout.setVisibility( 8 );
            // selectedOptionIndex becomes 0 when payment options exist and null otherwise.
            Integer selectedOptionIndex = noSelection;
            if ( baseViewModel.paymentOptions != null ) {
                selectedOptionIndex = 0;
            }
            baseViewModel.selectedOptionIndex = selectedOptionIndex;
        }
        // Both branches end by clearing the separate selection held through this static helper.
        QrPaymentConfirmFragment.clearMasterpassSelection( baseViewModel );
    }
}

package payment.qr;

import wallet.callback.CallbackAdapter;

import androidx.lifecycle.LiveData;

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
        final LiveData selectedCard = baseViewModel.viewModel.selectedCard;
        final Integer noSelection = null;
        selectedCard.setValue( null );
        baseViewModel.viewModel.selectedAccount.setValue( null );
        baseViewModel.viewModel.installmentEnabled.setValue( Boolean.FALSE );
        baseViewModel.viewModel.postponementEnabled.l( Boolean.FALSE );
        baseViewModel.viewModel.selectedDestination.l( null );
        // Reset to 0 before the total is read below, so the first option's total is shown.
        baseViewModel.selectedOptionIndex = 0;
        baseViewModel.binding.accountSelectionView.setVisibility( 8 );
        baseViewModel.viewModel.getPostponementSelection().l( Boolean.FALSE );
        baseViewModel.binding.cardSelectionView.setVisibility( 8 );
        baseViewModel.viewModel.getInstallmentSelection().l( Boolean.FALSE );
        baseViewModel.binding.installmentContainer.setVisibility( 8 );
        baseViewModel.binding.installmentInfo.setVisibility( 8 );
        final List<PaymentOptionDTO> paymentOptions = baseViewModel.paymentOptions;
        // An empty list is skipped because get(0) would throw.
        if ( paymentOptions != null && paymentOptions.size() > 0 ) {
            baseViewModel.viewModel.totalAmount.setValue( baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex ).getTotalAmount() );
        }
        baseViewModel.binding.rewardContainer.setVisibility( 8 );
        baseViewModel.binding.postponementContainer.setVisibility( 8 );
        baseViewModel.resetPaymentState();
        QrPaymentConfirmFragment.updateAmounts( baseViewModel );
        baseViewModel.binding.paymentStatusView.f();
        // Tab 0 is the card tab and any other index is the account tab.
        if ( tabIndex == 0 ) {
            baseViewModel.viewModel.installmentEnabled.setValue( Boolean.FALSE );
            baseViewModel.viewModel.postponementEnabled.l( Boolean.FALSE );
            baseViewModel.viewModel.tabIndex.l( tabIndex );
            baseViewModel.viewModel.cardEnabled.l( Boolean.FALSE );
            baseViewModel.viewModel.destinationEnabled.l( Boolean.FALSE );
            // A card is restored only when both its position and destination were kept.
            // CardSelectedListener sets both, and DestinationSelectedListener clears the position.
            if ( baseViewModel.selectedPosition != null && baseViewModel.cardDestination != null ) {
                baseViewModel.globalCardIndex = baseViewModel.selectedPosition;
                baseViewModel.viewModel.getCardSelection().l( baseViewModel.cardDestination );
                baseViewModel.viewModel.destinationEnabled.l( Boolean.TRUE );
                baseViewModel.refreshPaymentOptions( true );
                baseViewModel.binding.cardDetailView.setVisibility( 8 );
            }
            else {
                baseViewModel.prepareDestination();
            }
            baseViewModel.binding.cardDetailView.setVisibility( 8 );
            baseViewModel.selectedAccountIndex = null;
            baseViewModel.viewModel.getDestinationSelection().l( null );
            final PaymentMethodPickerView paymentMethodPicker = baseViewModel.binding.paymentMethodPicker;
            paymentMethodPicker.pickerAccount = null;
            paymentMethodPicker.pickerCard = null;
            paymentMethodPicker.reset();
            baseViewModel.viewModel.applyChanges();
            baseViewModel.updateInstallmentVisibility();
            baseViewModel.binding.accountRowView.setVisibility( 8 );
            baseViewModel.viewModel.selectedCard.setValue( null );
            baseViewModel.viewModel.selectedAccount.setValue( null );
        }
        else {
            baseViewModel.binding.paymentStatusView.setVisibility( 8 );
            baseViewModel.binding.accountSelectionView.setVisibility( 8 );
            baseViewModel.viewModel.tabIndex.l( tabIndex );
            final PaymentMethodPickerView paymentMethodPicker2 = baseViewModel.binding.paymentMethodPicker;
            paymentMethodPicker2.pickerAccount = null;
            paymentMethodPicker2.pickerCard = null;
            paymentMethodPicker2.reset();
            // Rebuilds the picker from selectedAccounts, the list built when the account was
            // chosen.
            if ( baseViewModel.selectedAccountIndex != null && baseViewModel.accountDestination != null ) {
                final CallbackAdapter paymentMethodAccountAdapter = new CallbackAdapter( baseViewModel.binding.paymentMethodPicker , baseViewModel.selectedAccounts );
                baseViewModel.binding.paymentMethodPicker.setPaymentMethodAccountAdapter( paymentMethodAccountAdapter );
                baseViewModel.viewModel.getDestinationSelection().l( baseViewModel.accountDestination );
                baseViewModel.selectedCardType = "A";
                baseViewModel.selectedIndex = baseViewModel.selectedAccountIndex;
            }
            else {
                baseViewModel.prepareDestination();
            }
            baseViewModel.viewModel.destinationEnabled.l( Boolean.FALSE );
            baseViewModel.viewModel.cardEnabled.l( Boolean.TRUE );
            baseViewModel.selectedPosition = null;
            baseViewModel.viewModel.getCardSelection().l( null );
            baseViewModel.viewModel.applyChanges();
            baseViewModel.viewModel.getPostponementSelection().l( Boolean.FALSE );
            baseViewModel.binding.installmentContainer.setVisibility( 8 );
            // The option index becomes null when there are no payment options and 0 otherwise.
            Integer selectedOptionIndex = noSelection;
            if ( baseViewModel.paymentOptions != null ) {
                selectedOptionIndex = 0;
            }
            baseViewModel.selectedOptionIndex = selectedOptionIndex;
        }
        // Runs after either tab's setup.
        QrPaymentConfirmFragment.resetSelections( baseViewModel );
    }
}

/*
 * Handles a card picked in the card-selection fragment and switches the confirm fragment into card
 * mode. The card destination is stored and enabled, while the account selection and the
 * installment and postponement toggles are cleared. Point usage is reset and payment options are
 * refreshed.
 */
package payment.qr;

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

public final class CardSelectedListener implements PaymentCardSelectionFragment.CardCallback
{
    public final QrPaymentConfirmFragment fragment;

    public CardSelectedListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onCardSelected( final PaymentQRDestinationDTO paymentQRDestinationDTO , final PaymentBaseCardDTO paymentBaseCardDTO , final Integer globalCardIndex )
    {
        final QrPaymentConfirmFragment baseViewModel = this.fragment;
        // The remembered default card is dropped when the new card has a different type, or the
        // same type but a different index; picking that same card keeps it.
        if ( baseViewModel.defaultCard != null && ( !paymentBaseCardDTO.getCardType().equals( ( Object )baseViewModel.defaultCard.getCardType() ) || ( paymentBaseCardDTO.getCardType().equals( ( Object )baseViewModel.defaultCard.getCardType() ) && paymentBaseCardDTO.getIndex() != baseViewModel.defaultCard.getIndex() ) ) ) {
            baseViewModel.defaultCard = null;
        }
        baseViewModel.globalCardIndex = globalCardIndex;
        baseViewModel.selectedCard = paymentBaseCardDTO;
        baseViewModel.viewModel.destinationEnabled.setValue( Boolean.TRUE );
        baseViewModel.viewModel.cardEnabled.setValue( Boolean.FALSE );
        baseViewModel.viewModel.getSelectedDestinationCard().setValue( paymentQRDestinationDTO );
        // selectedPosition and cardDestination are kept so TabSelectedListener can restore this
        // card when the card tab is shown again.
        baseViewModel.selectedPosition = globalCardIndex;
        baseViewModel.cardDestination = paymentQRDestinationDTO;
        QrPaymentConfirmFragment.resetPointUsage( baseViewModel );
        baseViewModel.refreshPaymentOptions( false );
        baseViewModel.tabIndex = 0;
        baseViewModel.selectedAccountIndex = null;
        baseViewModel.viewModel.destinationType.setValue( 0 );
        baseViewModel.viewModel.getSelectedDestinationAccount().setValue( null );
        baseViewModel.viewModel.getInstallmentEnabled().setValue( Boolean.FALSE );
        baseViewModel.viewModel.postponementEnabled.setValue( Boolean.FALSE );
        QrPaymentConfirmFragment.clearMasterpassSelection( baseViewModel );
    }
}

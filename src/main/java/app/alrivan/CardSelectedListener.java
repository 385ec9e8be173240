/*
 * Applies a card picked in the selection screen to the owning AlriVanCardFragment. It stores the
 * card and its index, switches the view model to the card tab (step 0) and clears the account
 * index and selected account, so a card choice replaces an account choice.
 */
package app.alrivan;

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import payment.qr.PaymentCardSelectionFragment;

public final class CardSelectedListener implements PaymentCardSelectionFragment.CardCallback {
    @Override
    public final void onCardSelected(PaymentQRDestinationDTO paymentQrDestinationDTO, PaymentBaseCardDTO paymentBaseCardDTO, Integer index) {
        // The card index goes into both totalAmount and pendingIndex; pendingIndex is the one
        // ConfirmTask, ResultClickListener and TabSelectedListener read back later.
        this.owner.totalAmount = index;
        this.owner.selectedCard = paymentBaseCardDTO;
        this.owner.viewModel.digitalEnabledLiveData.setValue(Boolean.TRUE);
        this.owner.viewModel.cardSelectedLiveData.setValue(Boolean.FALSE);
        this.owner.viewModel.getSelectedDestinationCard().setValue(paymentQrDestinationDTO);
        this.owner.pendingIndex = index;
        this.owner.primaryQrDestination = paymentQrDestinationDTO;
        this.owner.computeCardSelection();
        this.owner.viewModel.clearErrors();
        this.owner.selectionOffset = 0;
        this.owner.pendingCount = null;
        this.owner.viewModel.stepLiveData.setValue(0);
        this.owner.viewModel.getSelectedDestinationAccount().setValue(null);
    }
    public CardSelectedListener(AlriVanCardFragment owner) {
        this.owner = owner;
    }
    public final AlriVanCardFragment owner;
}

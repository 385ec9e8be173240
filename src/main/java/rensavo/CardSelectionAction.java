/*
 * Runs when a confirm dialog is accepted: builds a TokenizationStatusUpdateRequest from the stored
 * card type, type id and save flag plus the card holder's position, marks the holder's status as
 * LOADING and sends the request through the reward service, with ActivationStatusCallback handling
 * the reply.
 */
package rensavo;

import io.codevo.wallet.common.util.DialogUtils;

import model4.LoadState;
import app.cards3.ActivationStatusCallback;
import app.cards3.CardStateHolder;
import tokenization.TokenizationStatusUpdateRequest;

public final class CardSelectionAction implements DialogUtils.ConfirmListener {
    public final boolean saveCard;
    public final Integer cardTypeId;
    public final String selectedCardType;
    public final CardStateHolder viewModel;

    public CardSelectionAction(CardStateHolder cardStateHolder, String selectedCardType, Integer cardTypeId, boolean saveCard) {
        this.viewModel = cardStateHolder;
        this.selectedCardType = selectedCardType;
        this.cardTypeId = cardTypeId;
        this.saveCard = saveCard;
    }

    @Override
    public final void onConfirm() {
        CardStateHolder viewModel = this.viewModel;
        TokenizationStatusUpdateRequest request = new TokenizationStatusUpdateRequest();
        request.setSelectedCardType(this.selectedCardType);
        request.setCardTypeId(this.cardTypeId);
        // The index comes from the holder's current position rather than from the constructor.
        request.setIndex(viewModel.position);
        request.setSaveCard(this.saveCard);
        // LOADING is set before the request so observers of status see the pending state first.
        viewModel.status.setValue(LoadState.LOADING);
        viewModel.enqueue2(viewModel.storage.getRewardService().updateCardTokenizationStatus(request), false, new ActivationStatusCallback(viewModel));
    }
}

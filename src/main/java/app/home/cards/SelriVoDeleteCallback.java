/*
 * Listens for the result of a card delete on the HCE view model for one fragment and one card DTO.
 * On success it refreshes the selected card view and hides the loading state.
 */
package app.home.cards;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import wallet.hce.HceViewModel;

public final class SelriVoDeleteCallback implements HceViewModel.DeleteCardListener {

    public final CardSelectionFragment owner;
    public final CardForHceDTO card;

    public SelriVoDeleteCallback(CardSelectionFragment owner, CardForHceDTO card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onSuccess() {
        this.owner.refreshSelectedCardView();
        this.owner.cardViewModel.hideLoading();
    }

    /**
     * Clears the HCE card on the DTO, then deletes the SelriVo card through the card manager.
     */
    @Override
    public final void onFailure() {
        // The DTO loses its HCE card first, and then the card manager deletes the SelriVo card the
        // DTO still holds.
        this.card.setHceCard(null);
        SelriVoContainer.getCardManager().deleteCard(this.owner.getContext(), this.card.getSelriVoCard());
    }
}

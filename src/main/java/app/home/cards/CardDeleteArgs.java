package app.home.cards;

import io.codevo.selrivo.manager.SelriVoCardManager;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import wallet.hce.HceViewModel;

/**
 * Carries the receiver, the card DTO, the SelriVo card and the card manager together for a digitize
 * callback. No behavior is defined here.
 */
public final class CardDeleteArgs implements HceViewModel.DigitizeListener {

    public final CardSelectionFragment.CardEventReceiver callback;
    public final CardForHceDTO card;
    public final SelriVoCard selriVoCard;
    public final SelriVoCardManager cardManager;

    public CardDeleteArgs(CardSelectionFragment.CardEventReceiver cardEventReceiver, CardForHceDTO cardForHceDTO, SelriVoCard selriVoCard, SelriVoCardManager cardManager) {
        this.callback = cardEventReceiver;
        this.card = cardForHceDTO;
        this.selriVoCard = selriVoCard;
        this.cardManager = cardManager;
    }

    /** The card selection screen whose receiver got the provisioned card. */
    public CardSelectionFragment fragment() {
        return callback.getOuter();
    }
}

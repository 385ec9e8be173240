package app.home.cards;

import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

import wallet.hce.HceViewModel;

/**
 * The add-card request of the card selection screen: the screen, the card being added and its scheme, which
 * AddCardCallback reads back when the bank answers.
 */
public final class AddCardAction implements HceViewModel.AddCardListener2 {

    public final CardSelectionFragment fragment;

    public final CardForHceDTO card;

    public final SelriVoWalletScheme scheme;

    public AddCardAction(CardSelectionFragment fragment, CardForHceDTO card, SelriVoWalletScheme scheme) {
        this.fragment = fragment;
        this.card = card;
        this.scheme = scheme;
    }
}

/*
 * Wraps the list of card details for a card list and returns the same ArrayList it holds.
 */
package creditcard;

import app.card.CardDetails;

import java.util.ArrayList;

public final class CardListModel {
    private ArrayList<CardDetails> cardList;

    public final ArrayList<CardDetails> getCardList() {
        return cardList;
    }
}

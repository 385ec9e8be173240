/*
 * Wraps a list of CardApplication entries and returns the same list reference, which may be null.
 */
package app.model;

import card.application.CardApplication;

import java.util.List;

public final class CardList {
    private List<CardApplication> cardList;

    public final List<CardApplication> getCardList() {
        return cardList;
    }

}

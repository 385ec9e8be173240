/*
 * Callback bound to a CardsViewModel: on success it casts the result to ContactDetails and
 * publishes it, paired with this card, on the owner's cardDetails stream.
 */
package app.card2;

import java.util.AbstractMap;

import app.application2.ContactDetails;
import app.cardinfo2.CardInfo;
import app.viewmodel3.BaseViewModel2;

public final class CardDetailsCallback extends BaseViewModel2.BaseCallback {
    public final CardInfo card;
    public final CardsViewModel owner;

    public CardDetailsCallback(CardsViewModel owner, CardInfo card) {
        // BaseCallback is an inner class, so the owner is given as its enclosing instance.
        owner.super();
        this.owner = owner;
        this.card = card;
    }

    @Override
    public final void onSuccess(Object result) {
        ContactDetails contactDetails = (ContactDetails) result;
        this.owner.cardDetails.setValue(new AbstractMap.SimpleEntry<>(this.card, contactDetails));
    }
}

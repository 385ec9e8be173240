/*
 * Stand-in for the card manager of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's HCE
 * SDK; its copy in src/main/java misses the SDK's internals and stays out of the build). Only the members the app's
 * code calls. The SDK engine is not in this build, so no card is provisioned: the list is empty, a lookup finds
 * nothing, and deleting, resetting or refreshing has nothing to act on.
 */
package app.holder;

import app.masking.MaskedValue;

import java.util.ArrayList;

public final class CardManager {

    public static final Object lock = new Object();

    public ArrayList<MaskedValue> getCards() {
        return new ArrayList<>();
    }

    /** Returns the card whose id equals cardId; null when none does. */
    public MaskedValue findCardById(String cardId) {
        if (cardId == null) {
            return null;
        }
        for (MaskedValue card : getCards()) {
            if (cardId.equals(card.getSecretText())) {
                return card;
            }
        }
        return null;
    }

    public void deleteCard(MaskedValue card) {
    }

    public void clearSelectedCard() {
    }

    public void reset() {
    }

    public void resetSession() {
    }

    public void refreshCards() {
    }
}

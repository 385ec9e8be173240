/*
 * Stand-in for the card repository of the cloud (Visa) card-payment SDK's wallet usability layer (an outside
 * maker's HCE SDK; its copy in src/main/java misses the SDK's R8-repackaged internals and stays out of the build).
 * Only the members the app's wrapper calls. The Visa engine is not in this build, so no card is provisioned: the
 * list is empty, a lookup finds nothing and there is no selected card to clear.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import app.wallet.model.CardNumberHolder;

import java.util.ArrayList;

public final class WulCardRepository {

    public static final Object lock = new Object();

    public final ArrayList<CardNumberHolder> getCards() {
        return new ArrayList<>();
    }

    /** Returns the card whose display number or digits equal the id; null when none does. */
    public final CardNumberHolder findCard(String id) {
        if (id == null) {
            return null;
        }
        for (CardNumberHolder card : getCards()) {
            if (id.equals(card.getDisplayNumber()) || id.equals(card.getDigits())) {
                return card;
            }
        }
        return null;
    }

    public final void clearSelectedCard() {
    }

    public static void removeCard(String pan) {
    }
}

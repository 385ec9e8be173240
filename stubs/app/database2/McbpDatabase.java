/*
 * Stand-in for the card database of the Mastercard card-payment SDK (the SDK's encrypted "MCBP.db" store; its copy in
 * src/main/java misses the SDK's R8-repackaged internals and stays out of the build). Only the member the app's
 * wrapper calls: store a card's state (1 active, 2 suspended) by card id. No card is provisioned here, so it only
 * keeps the states it is told.
 */
package app.database2;

import java.util.HashMap;
import java.util.Map;

public final class McbpDatabase {

    private final Map<String, Integer> cardStates = new HashMap<>();

    public synchronized void updateCardState(int state, String cardId) {
        cardStates.put(cardId, state);
    }
}

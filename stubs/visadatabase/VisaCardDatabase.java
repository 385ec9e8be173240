/*
 * Stand-in for the card database of the cloud (Visa) card-payment SDK (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). Only the member the app's wrapper calls: store a card's state (1 active,
 * 2 suspended) by card id.
 */
package visadatabase;

import java.util.HashMap;
import java.util.Map;

public class VisaCardDatabase {

    private final Map<String, Integer> states = new HashMap<>();

    public synchronized void updateCardState(int state, String cardId) {
        states.put(cardId, state);
    }
}

/*
 * Stand-in for the cloud (Visa) SDK's active-card provider of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The default card id is kept in the SDK's DefaultCardStore; no card is active here.
 */
package visaselection;

import pools.DefaultCardStore;
import visacard.VisaCard;

public class VisaActiveCardProvider {

    public VisaCard activeCard;

    public static String getDefaultCardId() {
        return DefaultCardStore.instance.getString(DefaultCardStore.Key.CARD_DEFAULT_CONTACTLESS);
    }
}

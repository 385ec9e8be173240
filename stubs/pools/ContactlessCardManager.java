/*
 * Stand-in for the contactless default-card manager of the cloud (Visa) card-payment SDK (an R8-repackaged class of
 * an outside maker's HCE SDK that is not in the tree). Only the members the app's wrapper reads: the default card id
 * (kept in the SDK's DefaultCardStore), the card selected for payment (none here) and the SDK's context.
 */
package pools;

import android.content.Context;

import carddata.CardData;

public class ContactlessCardManager {

    public CardData selectedCard;

    public Context context;

    public static String getDefaultCardId() {
        return DefaultCardStore.instance.getString(DefaultCardStore.Key.CARD_DEFAULT_CONTACTLESS);
    }
}

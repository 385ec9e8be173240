/*
 * Stand-in for the card data of the cloud (Visa) card-payment SDK (an R8-repackaged type of an outside maker's HCE
 * SDK that is not in the tree; the app's code also names it app.carddata.CardData). Only the members the app's
 * wrapper calls. The SDK engine is not in this build, so no instance of it ever exists here.
 */
package carddata;

public interface CardData {

    String getCardId();

    String getNumber();

    String getDisplayNumber();

    int getNumberOfCredentials();

    boolean isContactlessSupported();

    void deleteCredentials();

    void replenish();
}

/*
 * Stand-in for the digitized card of the Mastercard card-payment SDK (an R8-repackaged type of an outside maker's
 * HCE SDK that is not in the tree; the app's code also names it card.Card and secure.Card). Only the members the
 * app's wrapper calls. The SDK engine is not in this build, so no instance of it ever exists here.
 */
package mcbp;

public interface DigitizedCard {

    String getCardId();

    String getDisplayPan();

    int getState();

    int getNumberOfCredentials();

    boolean isContactlessSupported();

    boolean isExpired();

    void deleteCredentials();

    void replenishCredentials();
}

/*
 * Stand-in for the Mastercard payment card of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The SDK engine is not in this build, so no instance of it ever exists here.
 */
package card;

public interface PaymentCard {

    String getId();

    int getState();

    int getTokenCount();

    boolean isContactlessSupported();
}

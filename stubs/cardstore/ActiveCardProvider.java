/*
 * Stand-in for the Mastercard active-card provider of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. No card is active here.
 */
package cardstore;

import android.content.Context;

import card.PaymentCard;

public class ActiveCardProvider {

    public final Object lock = new Object();

    public PaymentCard activeCard;

    public Context context;
}

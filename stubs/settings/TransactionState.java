/*
 * Stand-in for the transaction state of the Mastercard card-payment SDK (an R8-repackaged class of an outside
 * maker's HCE SDK that is not in the tree). Only the members the app's wrapper reads: the card selected for the
 * running payment (none here) and the lock that guards it.
 */
package settings;

import mcbp.DigitizedCard;

public final class TransactionState {

    public final Object lock = new Object();

    public DigitizedCard selectedCard;
}

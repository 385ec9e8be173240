/*
 * Stand-in for the contactless transaction log of the Mastercard card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK engine is not in this build, so no transaction is ever logged here.
 */
package app.logging2;

import java.io.Serializable;

public interface ContactlessTransactionLog extends Serializable {
}

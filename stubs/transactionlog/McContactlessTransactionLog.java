/*
 * Stand-in for the Mastercard card-payment SDK's contactless transaction log (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. Its parts are the card outcome, the secure data key and the transaction outcome.
 */
package transactionlog;

import app.logging2.ContactlessTransactionLog;

public class McContactlessTransactionLog implements ContactlessTransactionLog {

    public Object cardOutcome;

    public Object secureDataKey;

    public Object outcome;
}

/*
 * Stand-in for the cloud (Visa) card-payment SDK's contactless transaction log (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK engine is not in this build, so no transaction is ever logged here.
 */
package cryptogram;

import app.crypto.ResponseData;

import status.TransactionStatus;

public class ContactlessLog implements ResponseData {

    public Object transactionInformation;

    public Object terminalInformation;

    public TransactionStatus transactionOutcome;
}

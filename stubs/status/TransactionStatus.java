/*
 * Stand-in for the cloud (Visa) card-payment SDK's transaction status (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The app maps it to SelriVoTransactionOutcome by position, so the order is that of SelriVoTransactionOutcome.
 */
package status;

public enum TransactionStatus {
    AUTHORIZE_ONLINE,
    AUTHENTICATE_OFFLINE,
    DECLINE_BY_TERMINAL,
    DECLINE_BY_CARD,
    WALLET_ACTION_REQUIRED
}

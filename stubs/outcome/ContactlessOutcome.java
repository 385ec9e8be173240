/*
 * Stand-in for the Mastercard card-payment SDK's transaction outcome (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The app maps it to SelriVoTransactionOutcome by name, so the names are the same.
 */
package outcome;

public enum ContactlessOutcome {
    AUTHORIZE_ONLINE,
    AUTHENTICATE_OFFLINE,
    DECLINE_BY_TERMINAL,
    DECLINE_BY_CARD,
    WALLET_ACTION_REQUIRED
}

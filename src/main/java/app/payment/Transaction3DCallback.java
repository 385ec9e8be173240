package app.payment;

/**
 * Holder type of CommonUtilities.config; its callers call no members.
 */
public class Transaction3DCallback {
}

package app.payment;

/**
 * Holder type of the app helper's config field; its callers call no members.
 */
public class Transaction3DCallback {
}

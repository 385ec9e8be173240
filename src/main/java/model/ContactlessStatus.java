package model;

/**
 * The kind of contactless transaction the terminal asks for.
 */
public enum ContactlessStatus {
    PURCHASE, CASH, PURCHASE_WITH_CASHBACK, REFUND, TRANSIT, UNKNOWN
}

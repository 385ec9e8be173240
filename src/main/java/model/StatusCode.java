package model;

/**
 * Whether a transaction's amount counts as low value or high value for cardholder verification.
 */
public enum StatusCode {
    LOW_VALUE, HIGH_VALUE, UNKNOWN
}

package card;

/**
 * The product type of a card: credit, debit, prepaid or commercial, or unknown.
 */
public enum ResultCode {
    CREDIT, DEBIT, PREPAID, COMMERCIAL, UNKNOWN
}

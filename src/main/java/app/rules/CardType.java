package app.rules;

/**
 * The card kinds a card password change is sent for; the request carries the constant name.
 */
public enum CardType {
    CREDIT_CARD,
    DEBIT_CARD,
    SUPPLEMENTARY_CARD
}

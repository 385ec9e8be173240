package cardrequest;

/**
 * Body of the credit card transactions call of the card list API. No caller in the app fills it, so it is sent empty.
 */
public final class CreditCardTransactionsRequest {
}

/*
 * Holds a credit card index and a currency index as primitive ints, so an unset index is 0 rather
 * than null.
 */
package app.model.request;

public final class CreditCardIndexRequest {

    private int creditCardIndex;

    private int currencyIndex;

    public final void setCreditCardIndex(int creditCardIndex) {
        this.creditCardIndex = creditCardIndex;
    }
}

/*
 * Request model that adds a write-only currency index to BaseRequest.
 */
package payment.currency;

import model4.BaseRequest;

public final class CurrencyState extends BaseRequest {
    private Integer currencyIndex;

    public final void setCurrencyIndex(Integer currencyIndex) {
        this.currencyIndex = currencyIndex;
    }
}

/*
 * Extends BaseRequest with a selected currency index and a selected period, both stored unchecked
 * by their setters.
 */
package app.cardlist;

import model4.BaseRequest;

public final class CurrencyPeriodRequest extends BaseRequest {
    private Integer selectedCurrencyIndex;
    private Integer selectedPeriod;

    public final void setSelectedCurrencyIndex(Integer selectedCurrencyIndex) {
        this.selectedCurrencyIndex = selectedCurrencyIndex;
    }

    public final void setSelectedPeriod(Integer selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }
}

/*
 * Holds a selected currency index and a selected period, like CurrencyPeriodRequest but without
 * the BaseRequest parent.
 */
package app.cardlist;

public final class CurrencyPeriodSelection {
    private Integer selectedCurrencyIndex;
    private Integer selectedPeriod;

    public final void setSelectedCurrencyIndex(Integer selectedCurrencyIndex) {
        this.selectedCurrencyIndex = selectedCurrencyIndex;
    }

    public final void setSelectedPeriod(Integer selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }
}

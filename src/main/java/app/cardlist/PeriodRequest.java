/*
 * Extends BaseRequest with a single selected period, stored unchecked.
 */
package app.cardlist;

import model4.BaseRequest;

public final class PeriodRequest extends BaseRequest {
    private Integer selectedPeriod;

    public final void setSelectedPeriod(Integer selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }
}

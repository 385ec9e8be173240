/*
 * Collects a limit amount with a selected day index and reset type through setters; each accepts
 * null and nothing is checked.
 */
package app.limit2;

import java.math.BigDecimal;

public final class LimitResetForm {
    private BigDecimal limit;
    private Integer selectedDayIndex;
    private Integer selectedResetType;

    public final void setLimit(BigDecimal bigDecimal) {
        this.limit = bigDecimal;
    }

    public final void setSelectedDayIndex(Integer selectedDayIndex) {
        this.selectedDayIndex = selectedDayIndex;
    }

    public final void setSelectedResetType(Integer selectedResetType) {
        this.selectedResetType = selectedResetType;
    }
}

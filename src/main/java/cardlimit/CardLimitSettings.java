/*
 * Mutable bean grouping a card's limit settings: available limit, the limit to set, a day-count
 * selection, a reset type and a masked main card number. Every field starts null and is read and
 * written only through the final accessors, with no validation or derived values.
 */
package cardlimit;

import java.math.BigDecimal;

import model4.SelectionItem;

public final class CardLimitSettings {

    private BigDecimal availableLimit;

    private BigDecimal limitToSet;

    /**
     * Stored as the chosen SelectionItem itself rather than as a number.
     */
    private SelectionItem selectedDayCount;

    private LimitResetType limitType;
    private String maskedMainCardNo;

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final BigDecimal getLimitToSet() {
        return limitToSet;
    }

    public final LimitResetType getLimitType() {
        return limitType;
    }

    public final String getMaskedMainCardNo() {
        return maskedMainCardNo;
    }

    public final SelectionItem getSelectedDayCount() {
        return selectedDayCount;
    }

    public final void setAvailableLimit(BigDecimal availableLimit) {
        this.availableLimit = availableLimit;
    }

    public final void setLimitToSet(BigDecimal limitToSet) {
        this.limitToSet = limitToSet;
    }

    public final void setLimitType(LimitResetType limitType) {
        this.limitType = limitType;
    }

    public final void setMaskedMainCardNo(String maskedMainCardNo) {
        this.maskedMainCardNo = maskedMainCardNo;
    }

    public final void setSelectedDayCount(SelectionItem selectedDayCount) {
        this.selectedDayCount = selectedDayCount;
    }

}

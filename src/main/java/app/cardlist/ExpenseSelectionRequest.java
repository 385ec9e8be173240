/*
 * Extends BaseRequest with a selected expense index and an expense page number; only the index has
 * a setter.
 */
package app.cardlist;

import model4.BaseRequest;

public final class ExpenseSelectionRequest extends BaseRequest {
    private Integer selectedExpenseIndex;
    private Integer selectedExpensePageNo;

    public final void setSelectedExpenseIndex(Integer selectedExpenseIndex) {
        this.selectedExpenseIndex = selectedExpenseIndex;
    }
}

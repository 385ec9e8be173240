package app.payment.form;

/**
 * Holds the index of the selected order.
 */
public final class OrderSelectionState {

    private Integer selectedOrderIndex;

    /**
     * May be null; no bounds check is made against any order list.
     */
    public final void setSelectedOrderIndex(Integer selectedOrderIndex) {
        this.selectedOrderIndex = selectedOrderIndex;
    }
}

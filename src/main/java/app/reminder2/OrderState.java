/*
 * Holds one order index; it is null until set, and null may be set.
 */
package app.reminder2;

public final class OrderState {
    private Integer selectedOrderServerIndex;

    public OrderState() {
    }

    public final void setSelectedOrderServerIndex(Integer selectedOrderServerIndex) {
        this.selectedOrderServerIndex = selectedOrderServerIndex;
    }
}

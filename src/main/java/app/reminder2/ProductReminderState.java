/*
 * Holds one product reminder index as a nullable Integer, starting null and replaced by each call
 * to its setter.
 */
package app.reminder2;

public final class ProductReminderState {
    private Integer selectedProductReminderServerIndex;

    public ProductReminderState() {
    }

    public final void setSelectedProductReminderServerIndex(Integer selectedProductReminderServerIndex) {
        this.selectedProductReminderServerIndex = selectedProductReminderServerIndex;
    }
}

/*
 * Holds one product group index, null until set; the setter overwrites any earlier value and
 * accepts null.
 */
package app.reminder2;

public final class ProductGroupState {
    private Integer selectedProductGroupServerIndex;

    public ProductGroupState() {
    }

    public final void setSelectedProductGroupServerIndex(Integer selectedProductGroupServerIndex) {
        this.selectedProductGroupServerIndex = selectedProductGroupServerIndex;
    }
}

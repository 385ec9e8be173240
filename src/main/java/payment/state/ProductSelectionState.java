/*
 * Mutable holder for the selected card's index and its product type string; both setters accept
 * null.
 */
package payment.state;

public final class ProductSelectionState {
    private Integer selectedCardIndex;
    private String selectedCardProductType;

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setSelectedCardProductType(String selectedCardProductType) {
        this.selectedCardProductType = selectedCardProductType;
    }
}

package payment.state;

/**
 * Only setters exist here. Both fields stay null until set.
 */
public final class ProductSelectionState {
    private Integer selectedCardIndex;
    private String selectedCardProductType;

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }

    public final void setSelectedCardProductType(String str) {
        this.selectedCardProductType = str;
    }
}

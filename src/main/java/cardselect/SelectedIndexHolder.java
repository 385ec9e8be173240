/*
 * Stores three nullable indexes for the selected card, brand and auth type. Each is set on its
 * own, and this class declares no getters.
 */
package cardselect;

public final class SelectedIndexHolder {
    private Integer selectedAuthTypeIndex;
    private Integer selectedBrandIndex;
    private Integer selectedCardIndex;

    public final void setSelectedAuthTypeIndex(Integer selectedAuthTypeIndex) {
        this.selectedAuthTypeIndex = selectedAuthTypeIndex;
    }

    public final void setSelectedBrandIndex(Integer selectedBrandIndex) {
        this.selectedBrandIndex = selectedBrandIndex;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

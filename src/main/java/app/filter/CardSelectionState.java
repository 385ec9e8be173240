/*
 * Holds a selected card index that can only be set, not read here.
 */
package app.filter;

public final class CardSelectionState {
    private Integer selectedCardIndex;

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

/*
 * Holds one selected card index, stored as given by its setter.
 */
package app.cardlist;

public final class CardSelection {
    private Integer selectedCardIndex;

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

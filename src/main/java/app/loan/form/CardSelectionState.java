/*
 * Holds a selected card index and a card list type, both nullable and assigned only through
 * setters.
 */
package app.loan.form;

public final class CardSelectionState {
    private Integer selectedCardIndex;
    private String cardListType;

    // Setters
    public void setSelectedCardIndex(Integer index) {
        this.selectedCardIndex = index;
    }

    public void setCardListType(String type) {
        this.cardListType = type;
    }

}

/*
 * Holds a card type and selected index; the two setters fix them to "IND" and 0.
 */
package cards2;

public final class CardSelectionState {

    private String cardType;
    private Integer selectedCardIndex;

    public final void setCardTypeIndividual() {
        this.cardType = "IND";
    }

    public final void resetSelectedCardIndex() {
        this.selectedCardIndex = 0;
    }
}

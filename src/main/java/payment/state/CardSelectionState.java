/*
 * Mutable holder for a card type and a selected card's server index; both values are boxed and may
 * be set to null.
 */
package payment.state;

public final class CardSelectionState {
    private Integer cardType;
    private Integer selectedCardServerIndex;

    public final void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public final void setSelectedCardServerIndex(Integer selectedCardServerIndex) {
        this.selectedCardServerIndex = selectedCardServerIndex;
    }

}

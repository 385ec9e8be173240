package app.payment.form;

/**
 * Holds the selected card list type and the index of the selected card.
 */
public final class CardSelectionState {

    private String cardListType;
    /**
     * Boxed, so it may be null; nothing checks it against the size of the card list.
     */
    private Integer selectedCardIndex;

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

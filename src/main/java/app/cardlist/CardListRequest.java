package app.cardlist;

/**
 * Card list type and selected card index, set through setters only.
 */
public final class CardListRequest {
    private String cardListType;
    private Integer selectedCardIndex;

    public final void setCardListType(String str) {
        this.cardListType = str;
    }

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }
}

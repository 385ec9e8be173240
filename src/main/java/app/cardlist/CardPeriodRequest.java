package app.cardlist;

/**
 * Selects a card and a period by index within a card list type.
 */
public final class CardPeriodRequest {
    private String cardListType;
    private Integer selectedCardIndex;
    private Integer selectedPeriodIndex;

    public final void setCardListType(String str) {
        this.cardListType = str;
    }

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }

    public final void setSelectedPeriodIndex(Integer num) {
        this.selectedPeriodIndex = num;
    }
}

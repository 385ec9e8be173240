package app.cardlist;

/**
 * Selection state for a card list; only the currency index can be read back.
 */
public final class CardListSelection {
    private String cardListType;
    private Integer selectedCardIndex;
    private Integer selectedCurrencyIndex;

    /**
     * Null until set.
     */
    public final Integer getSelectedCurrencyIndex() {
        return this.selectedCurrencyIndex;
    }

    public final void setCardListType(String str) {
        this.cardListType = str;
    }

    public final void setSelectedCardIndex(Integer num) {
        this.selectedCardIndex = num;
    }

    public final void setSelectedCurrencyIndex(Integer num) {
        this.selectedCurrencyIndex = num;
    }
}

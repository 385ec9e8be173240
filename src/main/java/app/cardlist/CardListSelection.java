/*
 * Pairs a card list type with selected card and currency indices. The setters store values
 * unchecked, and only the currency index can be read back.
 */
package app.cardlist;

public final class CardListSelection {
    private String cardListType;
    private Integer selectedCardIndex;
    private Integer selectedCurrencyIndex;

    /**
     * Returns null until setSelectedCurrencyIndex stores a value.
     */
    public final Integer getSelectedCurrencyIndex() {
        return this.selectedCurrencyIndex;
    }

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setSelectedCurrencyIndex(Integer selectedCurrencyIndex) {
        this.selectedCurrencyIndex = selectedCurrencyIndex;
    }
}

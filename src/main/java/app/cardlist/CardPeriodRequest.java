/*
 * Carries a card list type, a selected card index and a selected period index. Each setter stores
 * its argument unchanged, with no range or null check.
 */
package app.cardlist;

public final class CardPeriodRequest {
    private String cardListType;
    private Integer selectedCardIndex;
    private Integer selectedPeriodIndex;

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public final void setSelectedPeriodIndex(Integer selectedPeriodIndex) {
        this.selectedPeriodIndex = selectedPeriodIndex;
    }
}

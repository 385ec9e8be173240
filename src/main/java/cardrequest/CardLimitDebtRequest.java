package cardrequest;

/**
 * Body of the card limit and debt call of the card list API: the card's type (M, S, V, D, VD, P, VP) and its index in the
 * card list, as the card list's other card calls send them. CardResponseCallback reads the type back to fill the page.
 */
public final class CardLimitDebtRequest {
    private String cardListType;
    private Integer selectedCardIndex;

    public final String getType() {
        return this.cardListType;
    }

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

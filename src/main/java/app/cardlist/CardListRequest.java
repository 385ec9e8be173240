/*
 * Carries a card list type and a selected card index. Each setter stores its value as given, null
 * included.
 */
package app.cardlist;

public final class CardListRequest {
    private String cardListType;
    private Integer selectedCardIndex;

    public final void setCardListType(String cardListType) {
        this.cardListType = cardListType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

/*
 * Identifies one transaction of a card by card index, card type and transaction index, with a flag
 * for whether it is a pending provision. The setters store values as given.
 */
package app.cardlist;

public final class CardProvisionRequest {
    private Integer cardIndex;
    private String cardType;
    private Boolean isPendingProvision;
    private Integer trxIndex;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final void setIsPendingProvision(Boolean isPendingProvision) {
        this.isPendingProvision = isPendingProvision;
    }

    public final void setTrxIndex(Integer trxIndex) {
        this.trxIndex = trxIndex;
    }
}

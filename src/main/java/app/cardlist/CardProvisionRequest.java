package app.cardlist;

/**
 * Carries card index, trxIndex, card type and pending flag; fields are set through setters only.
 */
public final class CardProvisionRequest {
    private Integer cardIndex;
    private String cardType;
    private Boolean isPendingProvision;
    private Integer trxIndex;

    public final void setCardIndex(Integer num) {
        this.cardIndex = num;
    }

    public final void setCardType(String str) {
        this.cardType = str;
    }

    public final void setIsPendingProvision(Boolean bool) {
        this.isPendingProvision = bool;
    }

    public final void setTrxIndex(Integer num) {
        this.trxIndex = num;
    }
}

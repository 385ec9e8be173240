package app.cardlist;

/**
 * Like CardProvisionRequest but without a card type: card index, trxIndex and pending flag.
 */
public final class PendingProvisionRequest {
    private Integer cardIndex;
    private Boolean isPendingProvision;
    private Integer trxIndex;

    public final void setCardIndex(Integer num) {
        this.cardIndex = num;
    }

    public final void setIsPendingProvision(Boolean bool) {
        this.isPendingProvision = bool;
    }

    public final void setTrxIndex(Integer num) {
        this.trxIndex = num;
    }
}

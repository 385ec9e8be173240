/*
 * Names a transaction by card index and transaction index, with a pending-provision flag; it is
 * CardProvisionRequest without the card type.
 */
package app.cardlist;

public final class PendingProvisionRequest {
    private Integer cardIndex;
    private Boolean isPendingProvision;
    private Integer trxIndex;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setIsPendingProvision(Boolean isPendingProvision) {
        this.isPendingProvision = isPendingProvision;
    }

    public final void setTrxIndex(Integer trxIndex) {
        this.trxIndex = trxIndex;
    }
}

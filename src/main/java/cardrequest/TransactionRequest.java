package cardrequest;

/**
 * Body of the debit-card transaction and statement calls of DebitCardTransactionsApi: the index of
 * the card (DebitAccountSummaryFragment sends it for the statement).
 */
public final class TransactionRequest {
    private Integer cardIndex;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }
}

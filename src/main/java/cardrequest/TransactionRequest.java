package cardrequest;

/**
 * Body of the debit-card transaction and statement calls of DebitCardTransactionsApi: the index of
 * the card (DebitAccountSummaryFragment sends it for the statement) and, for the last
 * transactions of the cards tab (CardsViewModel.loadPage), how many to return.
 */
public final class TransactionRequest {
    private Integer cardIndex;
    private Integer limit;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }
}

/*
 * Holds one period's credit card transactions: the period index, flags for supplementary and
 * virtual cards, one CardTransactionInfo per card kind, and a CardTransactionLists model with
 * lists per card kind.
 */
package io.codevo.wallet.model.cards.transaction.response;

public final class CreditCardTransactions {

    private Integer periodIndex;
    /**
     * Boxed flags, so the getters can return null; test with Boolean.TRUE.equals rather than
     * unboxing.
     */
    private Boolean hasSuppCard;
    private Boolean hasVirtualCard;
    private CardTransactionInfo mainCardTransactionInfo;
    private CardTransactionInfo virtualCardTransactionInfo;
    private CardTransactionInfo supplementaryCardTransactionInfo;
    private CardTransactionLists creditCardTransactionsResponseModel;

    public final CardTransactionLists getCreditCardTransactionsResponseModel() {
        return creditCardTransactionsResponseModel;
    }

    public final Boolean getHasSuppCard() {
        return hasSuppCard;
    }

    public final Boolean getHasVirtualCard() {
        return hasVirtualCard;
    }

    public final Integer getPeriodIndex() {
        return periodIndex;
    }
}

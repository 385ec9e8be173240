/*
 * Pairs the CardSummary of the current credit card period with that period's
 * CreditCardTransactions; both getters return the stored objects, which are null until set.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.CardSummary;

public final class CreditCardPeriodTransactions {

    private CardSummary creditCardCurrentPeriodSummaryInfo;
    private CreditCardTransactions creditCardTransactions;

    public final CardSummary getCreditCardCurrentPeriodSummaryInfo() {
        return creditCardCurrentPeriodSummaryInfo;
    }

    public final CreditCardTransactions getCreditCardTransactions() {
        return creditCardTransactions;
    }
}

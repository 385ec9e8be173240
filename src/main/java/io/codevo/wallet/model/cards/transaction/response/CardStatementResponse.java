/*
 * Carries a card statement result: the statement period summaries, the transactions of one
 * statement, and a flag for the PDF share button. Each getter returns its field as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.StatementSummary;
import java.util.List;

public final class CardStatementResponse {

    private List<StatementSummary> cardStatementPeriodsSummary;
    private CreditCardTransactions cardStatementTransactions;
    private boolean pdfShareButtonEnabled;

    public final List<StatementSummary> getCardStatementPeriodsSummary() {
        return cardStatementPeriodsSummary;
    }

    public final CreditCardTransactions getCardStatementTransactions() {
        return cardStatementTransactions;
    }

    public final boolean getPdfShareButtonEnabled() {
        return pdfShareButtonEnabled;
    }
}

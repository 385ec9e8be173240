/*
 * Pairs a ChartSummary with a list of prepaid TransactionItem2 transactions; both getters return
 * the stored references, which are null until set.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.ChartSummary;
import app.statement.TransactionItem2;
import java.util.List;

public final class PrepaidTransactionsResponse {

    private ChartSummary summaryInfo;
    private List<TransactionItem2> prepaidTransactions;

    public final List<TransactionItem2> getPrepaidTransactions() {
        return prepaidTransactions;
    }

    public final ChartSummary getSummaryInfo() {
        return summaryInfo;
    }
}

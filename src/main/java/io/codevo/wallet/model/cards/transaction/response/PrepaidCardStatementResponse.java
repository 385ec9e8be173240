/*
 * Describes a prepaid card statement: the selected period index, a BalanceSummary for the
 * statement and its TransactionItem2 rows. The getters return the summary and the rows as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.BalanceSummary;
import app.statement.TransactionItem2;
import java.util.List;

public final class PrepaidCardStatementResponse {

    private Integer selectedPeriodIndex;
    private BalanceSummary prepaidCardStatementSummaryInfo;
    private List<TransactionItem2> prepaidCardStatementModelList;

    public final List<TransactionItem2> getPrepaidCardStatementModelList() {
        return prepaidCardStatementModelList;
    }

    public final BalanceSummary getPrepaidCardStatementSummaryInfo() {
        return prepaidCardStatementSummaryInfo;
    }

}

package app.cards.viewmodel;

import androidx.lifecycle.t_2;

import java.util.List;

import app.statement.ChartSummary;
import app.statement.TransactionItem2;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;
import model4.LoadState;

/**
 * Holds the state written by TransactionsCallback: the list, the load status, the summary and the
 * raw response they came from.
 */
public final class TransactionsViewModel2 extends BaseViewModel2 {

    public final t_2<List<TransactionItem2>> transactions;
    public final t_2<LoadState> status;
    public final t_2<ChartSummary> summary;
    public final t_2<PrepaidTransactionsResponse> response;

    public TransactionsViewModel2() {
        transactions = new t_2<>();
        status = new t_2<>();
        summary = new t_2<>();
        response = new t_2<>();
    }
}

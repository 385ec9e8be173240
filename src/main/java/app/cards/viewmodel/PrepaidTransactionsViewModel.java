/*
 * Holds the LiveData for a prepaid card's transaction list, its summary, the whole response and a
 * load state. TransactionsCallback fills all four and sets status to READY only for a non-empty
 * list.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.statement.ChartSummary;
import app.statement.TransactionItem2;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;
import model4.LoadState;

public final class PrepaidTransactionsViewModel extends BaseViewModel2 {

    public final MutableLiveData<List<TransactionItem2>> transactions;
    public final MutableLiveData<LoadState> status;
    public final MutableLiveData<ChartSummary> summary;
    public final MutableLiveData<PrepaidTransactionsResponse> response;

    public PrepaidTransactionsViewModel() {
        transactions = new MutableLiveData<>();
        status = new MutableLiveData<>();
        summary = new MutableLiveData<>();
        response = new MutableLiveData<>();
    }
}

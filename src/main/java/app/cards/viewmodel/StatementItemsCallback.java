/*
 * Loads the transaction list for one statement period into StatementViewModel's summaryList and
 * listStatus. A reply is used only when its period index is non-null and equals requestId. The
 * match uses equals, so two Integer objects of the same value count as equal. Any other reply
 * leaves both fields untouched.
 */
package app.cards.viewmodel;

import util.HashCombiner;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.DebitStatementTransactions;
import model4.LoadState;
import retrofit2.Response;

public final class StatementItemsCallback extends BaseViewModel2.BaseCallback<DebitStatementTransactions> {

    public final StatementViewModel viewModel;

    public StatementItemsCallback(StatementViewModel statementViewModel) {
        statementViewModel.super();
        viewModel = statementViewModel;
    }

    @Override
    public void onSuccess(DebitStatementTransactions result) {
        // Example: with requestId 3, a reply carrying period index 2 is ignored, so a reply for a
        // different period never overwrites the list.
        if (result.getPeriodIndex() != null && result.getPeriodIndex().equals(viewModel.requestId)) {
            if (result.getTransactionList() != null && !result.getTransactionList().isEmpty()) {
                viewModel.listStatus.setValue(LoadState.READY);
                viewModel.summaryList.setValue(result.getTransactionList());
            } else {
                // For a null or empty list, summaryList goes through HashCombiner.reset, as it
                // does on failure, and listStatus becomes NO_DATA.
                HashCombiner.reset(viewModel.summaryList);
                viewModel.listStatus.setValue(LoadState.NO_DATA);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Both failure paths set NO_DATA and also pass summaryList to HashCombiner.reset.
        viewModel.listStatus.setValue(LoadState.NO_DATA);
        HashCombiner.reset(viewModel.summaryList);
    }

    public void onResponseError(Response<DebitStatementTransactions> response) {
        viewModel.listStatus.setValue(LoadState.NO_DATA);
        HashCombiner.reset(viewModel.summaryList);
    }
}

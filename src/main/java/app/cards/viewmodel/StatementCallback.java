/*
 * Applies a debit statement reply to StatementViewModel. When neither getNoStmtOrderFound nor
 * getNoExtreFound is true, it publishes the period amounts, the transaction list and the PDF share
 * flag, and sets status to READY. Otherwise, and on either failure, only status changes, to
 * NO_DATA.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.DebitStatementResponse;
import model4.LoadState;
import retrofit2.Response;

public final class StatementCallback extends BaseViewModel2.BaseCallback<DebitStatementResponse> {

    public final StatementViewModel viewModel;

    public StatementCallback(StatementViewModel statementViewModel) {
        statementViewModel.super();
        viewModel = statementViewModel;
    }

    @Override
    public void onSuccess(DebitStatementResponse result) {
        if (!result.getNoStmtOrderFound() && !result.getNoExtreFound()) {
            // An empty or null list still leaves status READY; only listStatus shows NO_DATA.
            if (result.getTransactionList() != null && !result.getTransactionList().isEmpty()) {
                viewModel.listStatus.setValue(LoadState.READY);
            } else {
                viewModel.listStatus.setValue(LoadState.NO_DATA);
            }
            viewModel.items.setValue(result.getDebitStatementPeriodAmountModels());
            viewModel.status.setValue(LoadState.READY);
            viewModel.summaryList.setValue(result.getTransactionList());
            // hasMore carries the reply's PDF share flag.
            viewModel.hasMore.setValue(result.getPdfShareButtonEnabled());
        } else {
            viewModel.status.setValue(LoadState.NO_DATA);
        }
    }

    @Override
    public void onError(Throwable t) {
        viewModel.status.setValue(LoadState.NO_DATA);
    }

    public void onResponseError(Response<DebitStatementResponse> response) {
        viewModel.status.setValue(LoadState.NO_DATA);
    }
}

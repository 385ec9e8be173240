/*
 * Turns an account transaction list reply into display rows for TransactionsViewModel.
 * Transactions are walked in the reply's order and grouped by their formatted date: a header opens
 * each run of same-date entries, a divider precedes every header but the first, and a detail row
 * wraps each transaction. The rows are stored before accountLoadState becomes READY; an empty
 * reply gives NO_DATA and a failure FAILED.
 */
package transactions;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.pay.paydashboard.models.TransactionDetail;
import io.codevo.wallet.pay.paydashboard.models.TransactionDivider;
import io.codevo.wallet.pay.paydashboard.models.TransactionHeader;
import io.codevo.wallet.pay.paydashboard.models.TransactionItem;
import io.codevo.wallet.pay.paydashboard.models.model.lasttransactions.WorldPayAccountTransactionModel;
import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayAccountTransactionListResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

public final class WorldPayAccountTransactionCallback extends BaseViewModel2.BaseCallback {

    public WorldPayAccountTransactionCallback(final TransactionsViewModel viewModel) {
        // BaseCallback is an inner class of the view model
        viewModel.super();
        this.viewModel = viewModel;
    }

    public final TransactionsViewModel viewModel;

    @Override
    public final void onError(final Throwable t) {
        viewModel.accountLoadState.setValue(LoadState.FAILED);
    }

    @Override
    public final void onSuccess(final Object _result) {
        final WorldPayAccountTransactionListResponseModel result =  (WorldPayAccountTransactionListResponseModel) _result;
        // A null reply or an empty list gives NO_DATA and leaves the previous
        // accountTransactionItems in place.
        if (result != null && result.getTransactionList().size() > 0) {
            final List<WorldPayAccountTransactionModel> transactions = result.getTransactionList();
            final List<TransactionItem> transactionItems = new ArrayList<>();
            // Null marks that no header has been written yet, so the first transaction always
            // opens one without a divider.
            String dateKey = null;
            for (final WorldPayAccountTransactionModel transaction : transactions) {
                final String currentDate = DateFormatType.dd_MMMM.format(transaction.getParsedDate());
                if (dateKey == null) {
                    dateKey = currentDate;
                    final TransactionHeader item = new TransactionHeader();
                    item.setDateString(dateKey);
                    transactionItems.add(item);
                }
                else if (!dateKey.equals(currentDate)) {
                    transactionItems.add(new TransactionDivider());

                    dateKey = currentDate;
                    final TransactionHeader item = new TransactionHeader();
                    item.setDateString(dateKey);
                    transactionItems.add(item);
                }

                final TransactionDetail item = new TransactionDetail();
                item.setWorldPayTransaction(transaction);
                transactionItems.add(item);
            }

            viewModel.accountTransactionItems.setValue(transactionItems);
            viewModel.accountLoadState.setValue(LoadState.READY);
        }
        else {
            viewModel.accountLoadState.setValue(LoadState.NO_DATA);
        }
    }
}

/*
 * Builds the card transaction rows that TransactionsViewModel exposes, in the same shape as the
 * account callback: for each change of formatted date, a divider (skipped before the first group)
 * and a date header, then one detail row per transaction, all in reply order. cardTransactionItems
 * are set before cardLoadState turns READY, so an observer of the state can read them; no data
 * gives NO_DATA, an error FAILED.
 */
package transactions;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.pay.paydashboard.models.TransactionDetail;
import io.codevo.wallet.pay.paydashboard.models.TransactionDivider;
import io.codevo.wallet.pay.paydashboard.models.TransactionHeader;
import io.codevo.wallet.pay.paydashboard.models.TransactionItem;
import io.codevo.wallet.pay.paydashboard.models.model.lasttransactions.WorldPayCardTransactionModel;
import io.codevo.wallet.pay.paydashboard.models.response.lasttransactions.WorldPayCardTransactionListResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

public final class WorldPayCardTransactionCallback extends BaseViewModel2.BaseCallback {

    public WorldPayCardTransactionCallback(final TransactionsViewModel viewModel) {
        // BaseCallback is an inner class of the view model
        viewModel.super();
        this.viewModel = viewModel;
    }

    public final TransactionsViewModel viewModel;

    @Override
    public final void onError(final Throwable t) {
        // The error leaves cardTransactionItems as they were; only the load state changes.
        viewModel.cardLoadState.setValue(LoadState.FAILED);
    }

    @Override
    public final void onSuccess(final Object _result) {
        final WorldPayCardTransactionListResponseModel result =  (WorldPayCardTransactionListResponseModel) _result;
        // Both a missing reply and an empty transaction list end in NO_DATA without touching
        // cardTransactionItems.
        if (result != null && result.getTransactionList().size() > 0) {
            final List<WorldPayCardTransactionModel> transactions = result.getTransactionList();
            final List<TransactionItem> transactionItems = new ArrayList<>();
            String dateKey = null;
            for (final WorldPayCardTransactionModel transaction : transactions) {
                final String currentDate = DateFormatType.dd_MMMM.format(transaction.getParsedDate());
                if (dateKey == null) {
                    dateKey = currentDate;
                    final TransactionHeader header = new TransactionHeader();
                    header.setDateString(dateKey);
                    transactionItems.add(header);
                }
                else if (!dateKey.equals(currentDate)) {
                    transactionItems.add(new TransactionDivider());

                    dateKey = currentDate;
                    final TransactionHeader header = new TransactionHeader();
                    header.setDateString(dateKey);
                    transactionItems.add(header);
                }

                final TransactionDetail item = new TransactionDetail();
                item.setWorldPayTransaction(transaction);
                transactionItems.add(item);
            }

            viewModel.cardTransactionItems.setValue(transactionItems);
            viewModel.cardLoadState.setValue(LoadState.READY);
        }
        else {
            viewModel.cardLoadState.setValue(LoadState.NO_DATA);
        }
    }
}

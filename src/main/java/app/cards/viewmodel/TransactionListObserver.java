/*
 * Drives the load cycle of DebitCurrentPeriodViewModel. A failed call resets the item LiveData and
 * marks FAILED, and an empty response marks NO_DATA. A success stores the list and the full
 * response, then derives the load state from the list size.
 */
package app.cards.viewmodel;

import java.util.List;

import retrofit2.Response;

import app.statement.ReceiptTransaction;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionDetailResponse;
import model4.LoadState;
import util.HashCombiner;

public final class TransactionListObserver extends BaseViewModel2.BaseCallback {
    public final DebitCurrentPeriodViewModel viewModel;

    public TransactionListObserver(DebitCurrentPeriodViewModel transactionListViewModel2) {
        transactionListViewModel2.super();
        this.viewModel = transactionListViewModel2;
    }

    @Override
    public final void onError(Throwable th) {
        DebitCurrentPeriodViewModel transactionListViewModel2 = this.viewModel;
        // The item LiveData is reset before the state changes to FAILED.
        HashCombiner.reset(transactionListViewModel2.transactionItems);
        transactionListViewModel2.loadState.setValue(LoadState.FAILED);
    }

    @Override
    public final void onEmpty(Response response) {
        // Only loadState is touched here, so items from an earlier load stay in place.
        this.viewModel.loadState.setValue(LoadState.NO_DATA);
    }

    @Override
    public final void onSuccess(Object obj) {
        CardTransactionDetailResponse cardTransactionDetailResponse = (CardTransactionDetailResponse) obj;
        List<ReceiptTransaction> transactionList = cardTransactionDetailResponse.getTransactionList();
        DebitCurrentPeriodViewModel transactionListViewModel2 = this.viewModel;
        // Items and response are set before loadState, so an observer of the state reads the new
        // data.
        transactionListViewModel2.transactionItems.setValue(transactionList);
        transactionListViewModel2.transactionResponse.setValue(cardTransactionDetailResponse);
        // For example, a null list or one with 0 entries gives NO_DATA, and a list of 3 gives
        // READY. The null check comes first, so size() is never called on null.
        transactionListViewModel2.loadState.setValue((transactionList == null || transactionList.size() == 0) ? LoadState.NO_DATA : LoadState.READY);
    }
}

/*
 * Holds the observable state of a transaction list screen: the list itself, the raw response it
 * came from, and a load state. TransactionListObserver writes all three.
 */
package app.cards.viewmodel;

import java.util.List;

import app.statement.ReceiptTransaction;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionDetailResponse;
import model4.LoadState;

public final class DebitCurrentPeriodViewModel extends BaseViewModel2 {
    public final androidx.lifecycle.MutableLiveData<List<ReceiptTransaction>> transactionItems = new androidx.lifecycle.MutableLiveData<>();
    /**
     * TransactionListObserver sets this to FAILED, NO_DATA or READY.
     */
    public final androidx.lifecycle.MutableLiveData<LoadState> loadState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<CardTransactionDetailResponse> transactionResponse = new androidx.lifecycle.MutableLiveData<>();
}

/*
 * Holds state for an expense list screen on top of SmsViewModel: a load state, the raw
 * ExpenseListResponse and the expense groups with their items.
 */
package app.cards.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;

import app.viewmodel3.SmsViewModel;
import model4.LoadState;
import app.statement.ExpenseGroupWithItems;

public final class TransactionListViewModel extends SmsViewModel {
    public MutableLiveData<LoadState> loadState;
    public MutableLiveData<ExpenseListResponse> transactionResponse;
    public MutableLiveData<List<ExpenseGroupWithItems>> items;
}

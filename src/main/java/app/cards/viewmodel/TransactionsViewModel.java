/*
 * Shared state for an installment transactions screen, filled by PagedTransactionsCallback and
 * LoadTransactionsCallback.
 */
package app.cards.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import model4.LoadState;
import app.statement.BarItem;
import app.statement.CardInfo;
import app.statement.SelectableItem;

public final class TransactionsViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<BarItem>> transactions = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<CardInfo> summary = new MutableLiveData<>();
    public final MutableLiveData<List<SelectableItem>> categories = new MutableLiveData<>();
    public final MutableLiveData<LoadState> detailsState = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalPages = new MutableLiveData<>();
    /**
     * Page the screen currently wants. PagedTransactionsCallback drops replies whose page index
     * differs, so set this before requesting a new page.
     */
    public Integer currentPage = 0;
}

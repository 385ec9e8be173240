/*
 * Backs a prepaid card statement screen with LiveData for the summary, the transaction list and
 * its load state, a PDF statement file and account options. fetchPage starts a statement request
 * that FetchPageCallback answers by filling items, category and listState. CategoriesCallback
 * fills options and loadState, and MetaCallback fills response and hasMore.
 */
package app.cards.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.model.cards.transaction.response.PdfStatementFile;

import app.viewmodel3.BaseViewModel2;
import app.cardlist.CardPeriodRequest;
import model4.LoadState;
import app.statement.AccountItem;
import app.statement.BalanceSummary;
import app.statement.TransactionItem2;

public final class CategoriesViewModel extends BaseViewModel2 {
    public final MutableLiveData<BalanceSummary> category = new MutableLiveData<BalanceSummary>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionItem2>> items = new MutableLiveData<>();
    public final MutableLiveData<LoadState> listState = new MutableLiveData<>();
    public final MutableLiveData<PdfStatementFile> response = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public final MutableLiveData<List<AccountItem>> options = new MutableLiveData<>();

    /**
     * listState goes to LOADING before the call, and FetchPageCallback later replaces it with
     * READY or NO_DATA. The page number is sent as the selected period index.
     */
    public final void fetchPage(int currentPage, int selectedCardIndex, String cardListType) {
        listState.setValue(LoadState.LOADING);
        CardPeriodRequest request = new CardPeriodRequest();
        request.setSelectedPeriodIndex(currentPage);
        request.setCardListType(cardListType);
        request.setSelectedCardIndex(selectedCardIndex);

        enqueue2(storage.getMobileService().getPrepaidCardAccountStatement(request), false, new FetchPageCallback(this));
    }
}

/*
 * Loads three transaction lists for a paged card screen: receipt pages, prepaid card rows and
 * credit card rows, each with its own items and state LiveData. All three share currentRequestId:
 * each load method sets it first, and every asynchronous callback writes LiveData only if its
 * captured id still matches, so only the latest request reaches the screen. Receipt and prepaid
 * lists are cached per request id and a cached non-null list is shown at once with no network
 * call; credit rows are refetched on each call. A state goes to LOADING, then READY, NO_DATA or
 * FAILED.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.api.DebitCardTransactionsApi;
import app.cardlist.CardListRequest;
import app.statement.ReceiptTransaction;
import app.statement.TransactionDetail2;
import app.statement.TransactionItem2;
import app.viewmodel3.BaseViewModel2;

import util.HashCombiner;

import creditcard.TransactionListModel;

import model4.LoadState;

import cardrequest.CreditCardTransactionsRequest;
import cardrequest.TransactionRequest;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardsViewModel extends BaseViewModel2 {

    /**
     * Credit card rows, their state and the first server error message, written by loadCreditPage
     * and TransactionsCallback.
     */
    public final MutableLiveData<List<TransactionDetail2>> items = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Set by every load method before its request is enqueued; callbacks compare their own id with
     * it to drop results of superseded loads.
     */
    public int currentRequestId;
    /**
     * Receipt lists keyed by request id, filled by loadPage's callback even for pages no longer
     * shown.
     */
    public HashMap<Integer, List<ReceiptTransaction>> pageCache = new HashMap<>();
    public final HashMap<Integer, List<TransactionItem2>> cardTransactionCache
            = new HashMap<>();
    public final MutableLiveData<List<ReceiptTransaction>> pageItems = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionItem2>> cardItems = new MutableLiveData<>();
    public final MutableLiveData<LoadState> pageState = new MutableLiveData<>();
    public final MutableLiveData<LoadState> cardState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCardLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCardCompleted = new MutableLiveData<>();

    /**
     * Shows receipt transactions for page requestId: the cached list if there is one, otherwise up
     * to limit last transactions, the digital ones when isVoucher is true.
     */
    public final void loadPage(final int requestId, int limit, boolean isVoucher) {
        currentRequestId = requestId;

        List<ReceiptTransaction> cached = pageCache.get(requestId);

        // Check cache first
        if (cached != null) {
            pageItems.setValue(cached);
            // An empty cached list gives NO_DATA; a list of 5 gives READY.
            pageState.setValue(cached.isEmpty() ? LoadState.NO_DATA : LoadState.READY);
        } else {
            pageState.setValue(LoadState.LOADING);
            pageItems.setValue(null); // Clear old data

            TransactionRequest request = new TransactionRequest();
            request.setLimit(limit);

            DebitCardTransactionsApi api = storage.getRefundService();
            // Both endpoints take the same request; isVoucher only picks which one is called.
            Call<TransactionListModel> callInfo = isVoucher
                    ? api.getDigitalLastTransactions(request)
                    : api.getLastTransactions(request);

            callInfo.enqueue(new Callback<TransactionListModel>() {
                @Override
                public final void onResponse(Call<TransactionListModel> call, Response<TransactionListModel> response) {
                    if (response.body() != null) {
                        List<ReceiptTransaction> transactions = response.body().getTransactionList();

                        // Example: loadPage(1) enqueues, then loadPage(2) sets currentRequestId to
                        // 2; page 1's response is still cached here but not shown, and a later
                        // loadPage(1) reads it from the cache.
                        pageCache.put(requestId, transactions);

                        if (currentRequestId == requestId) {
                            pageItems.setValue(transactions);
                            pageState.setValue((transactions == null || transactions.size() == 0) ? LoadState.NO_DATA : LoadState.READY);
                        }
                    } else if (currentRequestId == requestId) {
                        pageState.setValue(LoadState.FAILED);
                    }
                }

                @Override
                public final void onFailure(Call<TransactionListModel> call, Throwable t) {
                    // Shown only while this id is current and caches nothing, so the next loadPage for
                    // this id fetches again.
                    if (currentRequestId == requestId) {
                        HashCombiner.reset(pageItems);
                        pageState.setValue(LoadState.FAILED);
                    }
                }
            });
        }
    }

    /**
     * The prepaid rows (P, VP) of the card on page requestId, in loadPage's shape: a list kept for
     * that id at once, else the prepaid last transactions of that card (CardTransactionsCallback
     * keeps them under the id and shows them while the id is current).
     */
    public final void loadCardPage(final int requestId, String cardType, int cardIndex) {
        currentRequestId = requestId;
        // A null entry, including a null list cached from a response, means fetch again.
        List<TransactionItem2> cached = cardTransactionCache.get(requestId);
        if (cached != null) {
            cardItems.setValue(cached);
            cardState.setValue(cached.isEmpty() ? LoadState.NO_DATA : LoadState.READY);
        } else {
            cardState.setValue(LoadState.LOADING);
            // Clearing the rows keeps the previous card's transactions off screen while the state
            // is LOADING.
            cardItems.setValue(null);
            CardListRequest request = new CardListRequest();
            request.setCardListType(cardType);
            request.setSelectedCardIndex(cardIndex);
            // The callback holds this view model and requestId so it can cache the result and test
            // whether the id is still current.
            storage.getMobileService().getLastTransactions(request).enqueue(new CardTransactionsCallback(this, requestId));
        }
    }

    /**
     * The credit rows (the page's other card types): the card list API's credit card transactions,
     * whose request carries no field; TransactionsCallback shows them while requestId is current.
     */
    public final void loadCreditPage(final int requestId) {
        currentRequestId = requestId;
        loadState.setValue(LoadState.LOADING);
        // No cache is read here, so every call fetches; old rows are cleared during LOADING.
        items.setValue(null);
        storage.getCustomerService().getCreditCardTransactions(new CreditCardTransactionsRequest())
                .enqueue(new TransactionsCallback(this, requestId));
    }
}

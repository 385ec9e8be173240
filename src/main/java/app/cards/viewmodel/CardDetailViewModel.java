/*
 * Holds the LiveData for a card detail screen: statement periods, the chosen period's transaction
 * block, two include flags, a fetched document's bytes and metadata, and load states. Several
 * callbacks in this package write into these fields. They call the static helpers in order:
 * applyTagsToItems per list, then setIncludeFlags, then mergeItemLists.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.statement.StatementSummary;
import app.statement.TransactionDetail2;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;
import model4.LoadState;

public final class CardDetailViewModel extends BaseViewModel2 {

    public final MutableLiveData<List<StatementSummary>> cardList;
    public final MutableLiveData<LoadState> status;
    public final MutableLiveData<CreditCardTransactions> response;
    public final MutableLiveData<Boolean> hasMore;
    /**
     * Set to true by CardImageCallback once a document is decoded; nothing here resets it.
     */
    public final MutableLiveData<Boolean> imageLoaded;
    /**
     * includeDebit mirrors hasSuppCard and includeCredit mirrors hasVirtualCard; mergeItemLists
     * adds the supplementary list for the first and the virtual list for the second.
     */
    public final MutableLiveData<Boolean> includeDebit;
    public final MutableLiveData<Boolean> includeCredit;
    public final MutableLiveData<Integer> pageIndex;
    public final MutableLiveData<TransactionSectorInfo> detailResponse;
    public TransactionDetail2 selectedItem;
    /**
     * Starts at 0; CardDetailRequestCallback applies a reply only when its selection's currency
     * index equals this value.
     */
    public Integer requestId;
    public final MutableLiveData<List<CardTransactionInfo>> itemList;
    /**
     * Stays null until mergeItemLists finds a true flag; when both flags are false it keeps its
     * previous contents.
     */
    public ArrayList<CardTransactionInfo> filteredItems;
    public final MutableLiveData<LoadState> loadStatus;
    /**
     * imageBytes holds the decoded document and imageBase64 the same content still encoded.
     */
    public final MutableLiveData<byte[]> imageBytes;
    public final MutableLiveData<String> imageType;
    public final MutableLiveData<String> imageId;
    public final MutableLiveData<String> imageBase64;

    public CardDetailViewModel() {
        cardList = new MutableLiveData<>();
        status = new MutableLiveData<>();
        response = new MutableLiveData<>();
        hasMore = new MutableLiveData<>();
        imageLoaded = new MutableLiveData<>();
        includeDebit = new MutableLiveData<>();
        includeCredit = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
        detailResponse = new MutableLiveData<>();
        selectedItem = null;
        requestId = 0;
        itemList = new MutableLiveData<>();

        loadStatus = new MutableLiveData<>();
        imageBytes = new MutableLiveData<>();
        imageType = new MutableLiveData<>();
        imageId = new MutableLiveData<>();
        imageBase64 = new MutableLiveData<>();
    }

    /**
     * Copies each CardTransactionInfo's card index onto every TransactionDetail2 inside it, so
     * each detail carries its card's index after the lists are merged.
     */
    public static void applyTagsToItems(CardDetailViewModel viewModel, List<CardTransactionInfo> list) {
        for (CardTransactionInfo item : list) {
            for (TransactionDetail2 transaction : item.getTransactionsList()) {
                transaction.setCardIndex(item.getCardIndex());
            }
        }
    }

    /**
     * A null response sets both flags to false.
     */
    public static void setIncludeFlags(CardDetailViewModel viewModel, CreditCardTransactions response) {
        viewModel.includeDebit.setValue(response == null ? false : response.getHasSuppCard());
        viewModel.includeCredit.setValue(response != null ? response.getHasVirtualCard() : false);
    }

    /**
     * Builds a new list: the main list first, then the supplementary list if includeDebit is set,
     * then the virtual list if includeCredit is set. For example, false and true give main plus
     * virtual. The flags must be set, and the response non-null when one is true; running
     * setIncludeFlags first with the same response ensures both.
     */
    public static void mergeItemLists(CardDetailViewModel viewModel, CreditCardTransactions response) {
        if (viewModel.includeDebit.getValue() || viewModel.includeCredit.getValue()) {
            viewModel.filteredItems = new ArrayList<>();
            viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getMainCardTransactionList());
            if (viewModel.includeDebit.getValue()) {
                viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList());
            }

            if (viewModel.includeCredit.getValue()) {
                viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getVirtualCardTransactionList());
            }
        }
    }
}

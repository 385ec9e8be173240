package app.cards.viewmodel;

import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.List;

import app.statement.StatementSummary;
import app.statement.TransactionDetail2;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;
import model4.LoadState;

/**
 * State filled by CardDetailRequestCallback, TransactionDataCallback, CardImageCallback and
 * CardSummaryCallback.
 */
public final class CardDetailViewModel extends BaseViewModel2 {

    public final t_2<List<StatementSummary>> cardList;
    public final t_2<LoadState> status;
    public final t_2<CreditCardTransactions> response;
    public final t_2<Boolean> hasMore;
    public final t_2<Boolean> imageLoaded;
    public final t_2<Boolean> includeDebit;
    public final t_2<Boolean> includeCredit;
    public final t_2<Integer> pageIndex;
    public final t_2<TransactionSectorInfo> detailResponse;
    public TransactionDetail2 selectedItem;
    /**
     * Starts at 0. CardDetailRequestCallback applies a response only when the request's selected
     * currency index matches this value.
     */
    public Integer requestId;
    public final t_2<List<CardTransactionInfo>> itemList;
    /**
     * Null until mergeItemLists runs with a flag set. With both flags false it keeps its earlier
     * contents.
     */
    public ArrayList<CardTransactionInfo> filteredItems;
    public final t_2<LoadState> loadStatus;
    public final t_2<byte[]> imageBytes;
    public final t_2<String> imageType;
    public final t_2<String> imageId;
    public final t_2<String> imageBase64;

    public CardDetailViewModel() {
        cardList = new t_2<>();
        status = new t_2<>();
        response = new t_2<>();
        hasMore = new t_2<>();
        imageLoaded = new t_2<>();
        includeDebit = new t_2<>();
        includeCredit = new t_2<>();
        pageIndex = new t_2<>();
        detailResponse = new t_2<>();
        selectedItem = null;
        requestId = 0;
        itemList = new t_2<>();

        loadStatus = new t_2<>();
        imageBytes = new t_2<>();
        imageType = new t_2<>();
        imageId = new t_2<>();
        imageBase64 = new t_2<>();
    }

    /**
     * Copies each item's card index onto every transaction inside it, so transactions still know
     * their card once the lists are merged.
     */
    public static void applyTagsToItems(CardDetailViewModel viewModel, List<CardTransactionInfo> list) {
        for (CardTransactionInfo item : list) {
            for (TransactionDetail2 transaction : item.getTransactionsList()) {
                transaction.setCardIndex(item.getCardIndex());
            }
        }
    }

    /**
     * A null response gives false for both flags. includeDebit follows the supplementary card flag
     * and includeCredit the virtual card flag.
     */
    public static void setIncludeFlags(CardDetailViewModel viewModel, CreditCardTransactions response) {
        viewModel.includeDebit.l(response == null ? false : response.getHasSuppCard());
        viewModel.includeCredit.l(response != null ? response.getHasVirtualCard() : false);
    }

    /**
     * Needs setIncludeFlags first. The order is main card, then supplementary if includeDebit,
     * then virtual if includeCredit. Example: 3 main, 2 supplementary and includeCredit false give
     * 5 items.
     */
    public static void mergeItemLists(CardDetailViewModel viewModel, CreditCardTransactions response) {
        if (viewModel.includeDebit.d() || viewModel.includeCredit.d()) {
            viewModel.filteredItems = new ArrayList<>();
            viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getCardTransactions());
            if (viewModel.includeDebit.d()) {
                viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getSupplementaryCardTransactions());
            }

            if (viewModel.includeCredit.d()) {
                viewModel.filteredItems.addAll(response.getCreditCardTransactionsResponseModel().getVirtualCardTransactions());
            }
        }
    }
}

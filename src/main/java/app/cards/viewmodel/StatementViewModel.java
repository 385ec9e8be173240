package app.cards.viewmodel;

import androidx.lifecycle.t_2;

import java.util.List;

import app.statement.PeriodAmounts;
import app.statement.ReceiptTransaction;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

/**
 * Debit statement state: period amounts in items and transactions in summaryList, each with its
 * own status, plus the downloaded file.
 */
public final class StatementViewModel extends BaseViewModel2 {

    public final t_2<List<PeriodAmounts>> items;
    public final t_2<LoadState> status;
    public final t_2<List<ReceiptTransaction>> summaryList;
    public final t_2<LoadState> listStatus;
    public final t_2<Boolean> hasMore;
    public final t_2<byte[]> imageBytes;
    public final t_2<String> imageUrl;
    public final t_2<String> imageId;
    public final t_2<String> imageBase64;
    /**
     * Starts at 0. StatementItemsCallback drops any response whose period index differs.
     */
    public Integer requestId;
    public final t_2<Boolean> imageLoaded;

    public StatementViewModel() {
        items = new t_2<>();
        status = new t_2<>();
        summaryList = new t_2<>();
        listStatus = new t_2<>();
        hasMore = new t_2<>();
        imageBytes = new t_2<>();
        imageUrl = new t_2<>();
        imageId = new t_2<>();
        imageBase64 = new t_2<>();
        requestId = 0;
        imageLoaded = new t_2<>();
    }
}

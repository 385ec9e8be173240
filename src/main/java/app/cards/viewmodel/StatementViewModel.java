/*
 * Holds the LiveData for a debit statement screen: period amounts with their status, a transaction
 * list with listStatus, the PDF share flag, and a fetched document's bytes and metadata.
 * StatementCallback, StatementItemsCallback and StatementImageCallback write into it. requestId
 * starts at 0 and picks which period's reply StatementItemsCallback accepts.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.statement.PeriodAmounts;
import app.statement.ReceiptTransaction;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class StatementViewModel extends BaseViewModel2 {

    public final MutableLiveData<List<PeriodAmounts>> items;
    public final MutableLiveData<LoadState> status;
    public final MutableLiveData<List<ReceiptTransaction>> summaryList;
    public final MutableLiveData<LoadState> listStatus;
    /**
     * Carries the reply's PDF share flag, set by StatementCallback.
     */
    public final MutableLiveData<Boolean> hasMore;
    public final MutableLiveData<byte[]> imageBytes;
    public final MutableLiveData<String> imageUrl;
    public final MutableLiveData<String> imageId;
    public final MutableLiveData<String> imageBase64;
    public Integer requestId;
    public final MutableLiveData<Boolean> imageLoaded;

    public StatementViewModel() {
        items = new MutableLiveData<>();
        status = new MutableLiveData<>();
        summaryList = new MutableLiveData<>();
        listStatus = new MutableLiveData<>();
        hasMore = new MutableLiveData<>();
        imageBytes = new MutableLiveData<>();
        imageUrl = new MutableLiveData<>();
        imageId = new MutableLiveData<>();
        imageBase64 = new MutableLiveData<>();
        requestId = 0;
        imageLoaded = new MutableLiveData<>();
    }
}

package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;
import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;

import app.viewmodel3.BaseViewModel2;
import app.cards.statement.ExpenseScreen;
import app.statement.ExpenseItem;

/**
 * AttachmentLoadCallback fills the attachment fields and loaded; TransactionSaveCallback fills
 * savedTransaction.
 */
public final class TransactionDetailViewModel extends BaseViewModel2 {
    public MutableLiveData<ExpenseSummaryInfo> transactionInfo;
    public MutableLiveData<ExpenseItem> receipt;
    public ExpenseScreen.ExpenseMode mode;
    public MutableLiveData<byte[]> attachmentBytes;
    public MutableLiveData<String> attachmentName;
    public MutableLiveData<String> attachmentType;
    public MutableLiveData<String> attachmentData;
    public MutableLiveData<Boolean> loaded;
    public MutableLiveData<ExpenseListResponse> savedTransaction;
    /** Text of the dialog that offers the loaded attachment; infoDialogVisible asks for it once. */
    public MutableLiveData<String> infoMessage;
    public MutableLiveData<Boolean> infoDialogVisible;

    /** mode: MENU for the card menu's expenses, NAVIGATION when opened from a push. */
    public TransactionDetailViewModel(ExpenseScreen.ExpenseMode mode) {
        this.mode = mode;
        transactionInfo = new MutableLiveData<>();
        receipt = new MutableLiveData<>();
        attachmentBytes = new MutableLiveData<>();
        attachmentName = new MutableLiveData<>();
        attachmentType = new MutableLiveData<>();
        attachmentData = new MutableLiveData<>();
        loaded = new MutableLiveData<>();
        savedTransaction = new MutableLiveData<>();
        infoMessage = new MutableLiveData<>();
        infoDialogVisible = new MutableLiveData<>();
    }
}

/*
 * Holds the LiveData for one card's current statement period: summary, transaction block, two load
 * states, include flags and the merged item list. CardStatementCallback fills these and compares
 * each reply's selection index against requestId, which starts at 0.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.statement.CardSummary;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import model4.LoadState;

public final class CardStatementViewModel extends BaseViewModel2 {

    public final MutableLiveData<CardSummary> cardInfo;
    public final MutableLiveData<CreditCardTransactions> cardResponse;
    public final MutableLiveData<List<CardTransactionInfo>> transactionList;
    public final MutableLiveData<LoadState> cardStatus;
    public final MutableLiveData<LoadState> detailStatus;
    public final MutableLiveData<Boolean> includeDebit;
    public final MutableLiveData<Boolean> includeCredit;
    public final MutableLiveData<Integer> pageIndex;
    public Integer requestId;
    /**
     * Null until a reply has a true include flag; it is then rebuilt from scratch for each such
     * reply.
     */
    public ArrayList<CardTransactionInfo> cardItems;

    public CardStatementViewModel() {
        cardInfo = new MutableLiveData<>();
        cardResponse = new MutableLiveData<>();
        transactionList = new MutableLiveData<>();
        cardStatus = new MutableLiveData<>();
        detailStatus = new MutableLiveData<>();
        includeDebit = new MutableLiveData<>();
        includeCredit = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
        requestId = 0;
    }
}

package app.cards.viewmodel;

import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.List;

import app.statement.CardSummary;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import model4.LoadState;

/**
 * State written by CardStatementCallback. includeDebit and includeCredit choose whether the
 * supplementary and virtual lists are merged into cardItems.
 */
public final class CardStatementViewModel extends BaseViewModel2 {

    public final t_2<CardSummary> cardInfo;
    public final t_2<CreditCardTransactions> cardResponse;
    public final t_2<List<CardTransactionInfo>> transactionList;
    public final t_2<LoadState> cardStatus;
    public final t_2<LoadState> detailStatus;
    public final t_2<Boolean> includeDebit;
    public final t_2<Boolean> includeCredit;
    public final t_2<Integer> pageIndex;
    /**
     * Starts at 0. Responses whose selected currency index differs are ignored.
     */
    public Integer requestId;
    /**
     * Null until the first merge with a flag set.
     */
    public ArrayList<CardTransactionInfo> cardItems;

    public CardStatementViewModel() {
        cardInfo = new t_2<>();
        cardResponse = new t_2<>();
        transactionList = new t_2<>();
        cardStatus = new t_2<>();
        detailStatus = new t_2<>();
        includeDebit = new t_2<>();
        includeCredit = new t_2<>();
        pageIndex = new t_2<>();
        requestId = 0;
    }
}

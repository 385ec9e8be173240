/*
 * Groups a card's receipt transactions, its debit statement total amounts and an AccountSummary
 * card model, together with customer number, currency and cycleBankAccountlist fields. The three
 * getters return the card model and the two lists exactly as stored, so the caller sees the same
 * list instances.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.AccountSummary;
import app.statement.AmountModel;
import app.statement.ReceiptTransaction;
import java.util.List;

public final class CardTransactionDetailResponse {

    private List<ReceiptTransaction> transactionList;
    private List<AmountModel> debitStmtTotalAmountList;
    private boolean noStmtOrderFound;
    private AccountSummary cardModel;
    private String customerNo;
    private List<String> currencyList;
    private String currency;
    private List<Object> cycleBankAccountlist;

    public final AccountSummary getCardModel() {
        return cardModel;
    }

    public final List<AmountModel> getDebitStmtTotalAmountList() {
        return debitStmtTotalAmountList;
    }

    public final List<ReceiptTransaction> getTransactionList() {
        return transactionList;
    }
}

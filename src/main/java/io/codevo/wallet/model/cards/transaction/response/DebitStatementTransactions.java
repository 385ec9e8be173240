/*
 * Holds a debit statement period's index with its receipt transactions and total amounts;
 * getPeriodIndex returns a boxed Integer that may be null.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.AmountModel;
import app.statement.ReceiptTransaction;
import java.util.List;

public final class DebitStatementTransactions {

    private Integer periodIndex;
    private List<ReceiptTransaction> transactionList;
    private List<AmountModel> debitStmtTotalAmountList;

    public final Integer getPeriodIndex() {
        return periodIndex;
    }

    public final List<ReceiptTransaction> getTransactionList() {
        return transactionList;
    }

}

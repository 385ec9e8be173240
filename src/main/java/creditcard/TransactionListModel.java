/*
 * Wraps the list of receipt transactions and returns the same list reference.
 */
package creditcard;

import app.statement.ReceiptTransaction;

import java.util.List;

public final class TransactionListModel {
    private List<ReceiptTransaction> transactionList;

    public final List<ReceiptTransaction> getTransactionList() {
        return transactionList;
    }
}

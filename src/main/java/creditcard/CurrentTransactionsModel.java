/*
 * Wraps the list of current transactions and hands back the same list reference, with no copy or
 * null check.
 */
package creditcard;

import app.statement.TransactionDetail2;

import java.util.List;

public final class CurrentTransactionsModel {
    private List<TransactionDetail2> currentTransactions;

    public final List<TransactionDetail2> getCurrentTransactions() {
        return currentTransactions;
    }
}

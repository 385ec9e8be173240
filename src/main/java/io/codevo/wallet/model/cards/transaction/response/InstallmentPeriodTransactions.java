/*
 * Holds a period index and that period's list of SelectableItem installment transactions, which
 * getNextPeriodInstallmentTransactions returns as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.SelectableItem;
import java.util.List;

public final class InstallmentPeriodTransactions {

    private Integer periodIndex;
    private List<SelectableItem> nextPeriodInstallmentTransactions;

    public final List<SelectableItem> getNextPeriodInstallmentTransactions() {
        return nextPeriodInstallmentTransactions;
    }
}

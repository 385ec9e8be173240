/*
 * Extends VersionedModel with a list of NotificationDetail entries for an expense, which
 * getExpenseDetail returns as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.NotificationDetail;
import java.util.List;
import model4.VersionedModel;

public final class ExpenseDetailResponse extends VersionedModel {

    private List<NotificationDetail> expenseDetail;

    public final List<NotificationDetail> getExpenseDetail() {
        return expenseDetail;
    }
}

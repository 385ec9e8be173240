/*
 * Supplies the expense groups, the notification type choices as SelectionItem entries, a minimum
 * notify date and a notification visibility flag.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.ExpenseGroup;
import java.util.Date;
import java.util.List;
import model4.SelectionItem;

public final class ExpenseGroupResponse {


    /**
     * Package-private rather than private, so other classes in this package can read or assign the
     * list directly.
     */
    List<ExpenseGroup> expenseGroups;
    private List<SelectionItem> notificationTypes;
    private Date minNotifyDate;
    private Boolean notifyVisible;

    public final List<ExpenseGroup> getExpenseGroups() {
        return expenseGroups;
    }

    public final Date getMinNotifyDate() {
        return minNotifyDate;
    }

    public final List<SelectionItem> getNotificationTypes() {
        return notificationTypes;
    }

    public final Boolean getNotifyVisible() {
        return notifyVisible;
    }
}

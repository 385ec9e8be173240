/*
 * Extends BaseRequest with an expense notification: expense name, group name and number, a
 * new-group flag, and the notify date, status and type. The setters store values as given, and
 * only isNewGroup is readable.
 */
package app.cardlist;

import java.util.Date;

import model4.BaseRequest;

public final class ExpenseNotification extends BaseRequest {
    private String expenseGroupName;
    private Integer expenseGroupNo;
    private String expenseName;
    private Boolean isNewGroup;
    private Date notifyDate;
    private Integer notifyStatus;
    private Integer notifyType;

    public final Boolean getIsNewGroup() {
        return this.isNewGroup;
    }

    public final void setExpenseGroupName(String expenseGroupName) {
        this.expenseGroupName = expenseGroupName;
    }

    public final void setExpenseGroupNo(Integer expenseGroupNo) {
        this.expenseGroupNo = expenseGroupNo;
    }

    public final void setExpenseName(String expenseName) {
        this.expenseName = expenseName;
    }

    public final void setIsNewGroup(Boolean isNewGroup) {
        this.isNewGroup = isNewGroup;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date reach this field.
     */
    public final void setNotifyDate(Date date) {
        this.notifyDate = date;
    }

    public final void setNotifyStatus(Integer notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public final void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }
}

/*
 * Bundles an expense group's name and number with its items, all set once in the constructor. The
 * list is the caller's own reference, so later edits to it show through getExpenseList.
 */
package app.statement;

import java.util.List;

public final class ExpenseGroupWithItems {

    private final String groupName;
    private final Integer groupNo;
    private final List<ArticleModel> expenseList;

    public ExpenseGroupWithItems(String groupName, Integer groupNo, List<ArticleModel> expenseList) {
        this.groupName = groupName;
        this.groupNo = groupNo;
        this.expenseList = expenseList;
    }

    public final List<ArticleModel> getExpenseList() {
        return expenseList;
    }

    public final String getGroupName() {
        return groupName;
    }
}

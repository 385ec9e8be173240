package app.statement;

import java.util.ArrayList;
import java.util.List;

public final class ExpenseGroupWithItems {

    private final String groupName;
    private final Integer groupNo;
    private final List<AmountObserver> expenseList;

    /**
     * Keeps the passed list itself, not a copy. Later changes to that list show through
     * getExpenseList, because the final field fixes only the reference.
     */
    public ExpenseGroupWithItems(String groupName, Integer groupNo, ArrayList<AmountObserver> expenseList) {
        this.groupName = groupName;
        this.groupNo = groupNo;
        this.expenseList = expenseList;
    }

    public final List<AmountObserver> getExpenseList() {
        return expenseList;
    }

    public final String getGroupName() {
        return groupName;
    }
}

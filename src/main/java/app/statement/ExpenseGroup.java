/*
 * Names one expense group by its name and number; both getters return the stored values.
 */
package app.statement;

public final class ExpenseGroup {

    private String groupName;
    private Integer groupNo;

    public final String getGroupName() {
        return groupName;
    }

    public final Integer getGroupNo() {
        return groupNo;
    }
}

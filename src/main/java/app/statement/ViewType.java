/*
 * Defines four view states numbered 0 to 3 in declaration order, so getViewType equals ordinal()
 * for each. Reordering the constants breaks that match without changing the numbers.
 */
package app.statement;

public enum ViewType {
    NOT_SELECTED_VIEW_WITH_DATA(0), SELECTED_VIEW_WITH_DATA(1),
    NOT_SELECTED_VIEW_WITHOUT_DATA(2), SELECTED_VIEW_WITHOUT_DATA(3);

    private int viewType;

    ViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}

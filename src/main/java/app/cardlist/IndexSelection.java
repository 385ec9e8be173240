/*
 * Holds one selected index, set unchecked through its setter.
 */
package app.cardlist;

public final class IndexSelection {
    private Integer selectedIndex;

    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

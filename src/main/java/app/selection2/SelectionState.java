/*
 * Serializable holder for a nullable selected index; it stays null until setSelectedIndex is
 * called.
 */
package app.selection2;

import java.io.Serializable;

public final class SelectionState implements Serializable {

    private Integer selectedIndex;

    // setter
    public final void setSelectedIndex(Integer value) {
        selectedIndex = value;
    }

    // getter
    public final Integer getSelectedIndex() {
        return selectedIndex;
    }
}

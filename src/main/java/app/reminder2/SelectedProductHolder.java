/*
 * Holds a list of selected product indexes; the setter keeps the caller's raw ArrayList reference
 * itself, so later edits to that list show here.
 */
package app.reminder2;

import java.util.ArrayList;
import java.util.List;

public final class SelectedProductHolder {
    private List<Integer> selectedProductServerIndexList;

    public SelectedProductHolder() {
    }

    public final void setSelectedProductServerIndexList(ArrayList selectedProductServerIndexList) {
        this.selectedProductServerIndexList = selectedProductServerIndexList;
    }
}

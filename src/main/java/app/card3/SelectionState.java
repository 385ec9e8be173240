/*
 * Read-only selection list state: the items, an optional default index into them and a visibility
 * flag, all boxed so each may be null.
 */
package app.card3;

import model4.SelectionItem;

import java.util.List;

public final class SelectionState {

    private Integer defaultSelectionIdx;
    private Boolean isVisible;
    private List<SelectionItem> itemList;

    public final Integer getDefaultSelectionIdx() {
        return defaultSelectionIdx;
    }

    public final List<SelectionItem> getItemList() {
        return itemList;
    }

    public final Boolean isVisible() {
        return isVisible;
    }
}

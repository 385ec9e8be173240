/*
 * Wraps a value with its display text and index for a selection list. displayTitle starts as null.
 * The constructor casts a model4.SelectionItem to T without a runtime check, so a mismatch shows
 * up only where the result of getData is used as a T.
 */
package selection;

import app.earnings.OptionPickerFragment;

public final class SelectionItem<T> {
    private OptionPickerFragment<T> childSelectionFragment;
    private T data;
    private String displayText;
    private String displayTitle;
    private Integer index;

    public SelectionItem(model4.SelectionItem SelectionItem, String displayText, Integer num) {
        this.data = (T) SelectionItem;
        this.displayText = displayText;
        this.displayTitle = null;
        this.index = num;
    }

    public final OptionPickerFragment<T> getChildSelectionFragment() {
        return this.childSelectionFragment;
    }

    public final T getData() {
        return this.data;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final Integer getIndex() {
        return this.index;
    }

    /**
     * Throws NullPointerException if displayText is null. equals is not overridden, so two items
     * with the same text share a hash code but are still equal only when they are the same object.
     */
    public final int hashCode() {
        return this.displayText.hashCode();
    }

    public final String toString() {
        return this.displayText;
    }

    // Not meant to be called; always fails.
    public SelectionItem() {
        throw null;
    }
}

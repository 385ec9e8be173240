package model;

import androidx.databinding.ObservableField;

/**
 * One campaign-type toggle of the campaign filter (HomeViewModel's first and second selection): the
 * label it shows, whether it is checked (both bound two-way by the filter layout), its position and
 * the type code sent with the search.
 */
public class ToggleItem {

    private final ObservableField<String> text = new ObservableField<>();
    private final ObservableField<Boolean> checked = new ObservableField<>();
    private int index;
    private String type;

    public ToggleItem() {
    }

    /** A copy with fields of its own, so the filter's backups do not follow later edits. */
    public ToggleItem(ToggleItem source) {
        text.set(source.text.get());
        checked.set(source.checked.get());
        index = source.index;
        type = source.type;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Abstract binding for a picker holding a container, a title, a list and a search field. Enabled
 * and selected-index values are supplied through abstract setters implemented by concrete
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListPickerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final ListView listView;
    public final EditText searchTextView;
    /**
     * Boxed types, so both fields can hold null before their setters run.
     */
    public Boolean mEnabled;
    public Integer mSelectedIndex;
    public final TextView titleTextView;

    public ListPickerBinding(Object bindingComponent,
                                View root,
                                LinearLayout layout,
                                TextView label,
                                ListView items,
                                EditText editText) {
        // No observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.containerLayout = layout;
        this.titleTextView = label;
        this.listView = items;
        this.searchTextView = editText;
    }

    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setEnabled(Boolean enabled);

    /** EarningsFragment's name for setSelectedIndex: the option count (title shown at 0, search above 5). */
    public void setItemCount(int itemCount) {
        // Boxes the int and forwards it unchanged, so whatever the subclass does with a selected
        // index applies to this count.
        setSelectedIndex(itemCount);
    }

}

/*
 * Binding with no variables for a summary row. It maps a five-slot array, finds four views by id
 * through VIEWS_WITH_IDS, hands them to SummaryBaseBinding and clears the root LinearLayout's tag.
 * Since nothing here reads data, executeBindings only clears dirtyFlags. The single dirty bit set
 * by invalidateAll just makes hasPendingBindings report true until the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SummaryBinding5 extends SummaryBaseBinding {
    public long dirtyFlags = -1L;

    /**
     * Assigns slots 1 to 4 by view id; slot 0 is the tagged root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131298517, 1);
        VIEWS_WITH_IDS.put(2131296329, 2);
        VIEWS_WITH_IDS.put(2131296602, 3);
        VIEWS_WITH_IDS.put(2131296330, 4);
    }

    public SummaryBinding5(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private SummaryBinding5(DataBindingComponent component, View root, Object[] views) {
        // The slots are passed to the superclass in the order 2, 4, 3, 1, not in array order.
        super(component, root, (TextView) views[2], (TextView) views[4], (TextView) views[3],
                (View) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

/*
 * A binding for a list-item layout with no variables and no expressions. VIEW_IDS assigns 15 view
 * ids to slots 1 to 15, and the constructor hands the resulting views to ListItemBinding3. Since
 * nothing is observed, onFieldChange always returns false. executeBindings only clears the flag,
 * so hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryBinding8 extends ListItemBinding3 {
    /**
     * Starts at 0. invalidateAll() sets 0x1, and f() discards it without touching any view.
     */
    public long dirtyFlags;

    final public static SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131298443, 1);
        VIEW_IDS.put(2131297609, 2);
        VIEW_IDS.put(2131297816, 3);
        VIEW_IDS.put(2131298211, 4);
        VIEW_IDS.put(2131297608, 5);
        VIEW_IDS.put(2131296328, 6);
        VIEW_IDS.put(2131298025, 7);
        VIEW_IDS.put(2131298024, 8);
        VIEW_IDS.put(2131298355, 9);
        VIEW_IDS.put(2131297826, 10);
        VIEW_IDS.put(2131297965, 11);
        VIEW_IDS.put(2131297966, 12);
        VIEW_IDS.put(2131297818, 13);
        VIEW_IDS.put(2131298376, 14);
        VIEW_IDS.put(2131297908, 15);
    }

    public SummaryBinding8(Object parent, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout3, TextView currencyText, RecyclerView recyclerView, LinearLayout linearLayout4) {
        // Views arrive already resolved from the caller and are passed straight to the superclass.
        super(parent, view, linearLayout, constraintLayout, linearLayout2, textView, imageView, textView2, linearLayout3, currencyText, recyclerView, linearLayout4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses. No view is written.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observer, int field) {
        // No LiveData or observable is registered, so no change can trigger a rebind.
        return false;
    }
}

/*
 * Binds a layout of ten TextViews that carry no binding expressions, so this class locates the
 * views but never writes to them. mDirtyFlags holds only the bit set by invalidateAll, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextSummaryBinding extends TextGridBinding {
    /**
     * Maps eleven view ids to binding slots 1 to 11, used when the views are looked up by id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIndexes.put(2131298120, 1);
        viewIndexes.put(2131298232, 2);
        viewIndexes.put(2131298909, 3);
        viewIndexes.put(2131298653, 4);
        viewIndexes.put(2131298622, 5);
        viewIndexes.put(2131298621, 6);
        viewIndexes.put(2131298795, 7);
        viewIndexes.put(2131298890, 8);
        viewIndexes.put(2131298891, 9);
        viewIndexes.put(2131298796, 10);
        viewIndexes.put(2131297576, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the bit; hasPendingBindings is
            // true from invalidateAll until this runs.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    public TextSummaryBinding(Object object, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(object, view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }
}

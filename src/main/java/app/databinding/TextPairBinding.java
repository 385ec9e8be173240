/*
 * Binding for a two-text layout with no variables: the flags only record that invalidateAll asked
 * for a refresh, and executeBindings clears them without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding extends app.databinding.LabelValueBinding  {
    /**
     * Maps four view ids to binding indices 1 through 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131299020, 1);
        sViewsWithIds.put(2131297165, 2);
        sViewsWithIds.put(2131298518, 3);
        sViewsWithIds.put(2131298786, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any refresh request leaves 0x1, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards the label and value views; invalidateAll is not called, so no refresh is pending
     * after construction.
     */
    public TextPairBinding(Object bindingComponent, View root, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, root, labelText, valueText);
    }
}

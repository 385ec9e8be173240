/*
 * Binding for a ConstraintLayout row with an image and a text and no variables, so executeBindings
 * writes nothing and the flags only record whether a refresh is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextRowBinding extends app.databinding.ConstraintItemBinding  {
    /**
     * Maps two view ids to binding indices 1 and 2; the static block fills it once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131298812, 1);
        sViewsWithIds.put(2131298811, 2);
    }

    @Override
    public final void executeBindings() {
        // An update only clears the flags. invalidateAll() sets 0x1, so k() reports work until the next
        // update.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, as nothing is observed.
        return false;
    }

    /**
     * Hands the three views to super without calling invalidateAll, so mDirtyFlags keeps its
     * default of 0 and hasPendingBindings reports false until invalidateAll is called.
     */
    public ImageTextRowBinding(Object bindingComponent, View root, ConstraintLayout wrapperLayout, AppCompatImageView imageRow, AppCompatTextView textRowtv) {
        super(bindingComponent, root, wrapperLayout, imageRow, textRowtv);
    }
}

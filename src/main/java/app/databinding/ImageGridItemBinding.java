/*
 * Keeps one dirty bit only so the runtime can tell whether a rebind is pending, because this
 * layout has no binding expressions. It hands the icon view to IconBinding's constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageGridItemBinding extends IconBinding {

    /**
     * Maps seven layout view ids to slots 1 to 7 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298054, 1);
        sViewsWithIds.put(2131298056, 2);
        sViewsWithIds.put(2131298055, 3);
        sViewsWithIds.put(2131298053, 4);
        sViewsWithIds.put(2131298058, 5);
        sViewsWithIds.put(2131298059, 6);
        sViewsWithIds.put(2131298057, 7);
    }

    public ImageGridItemBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, iconView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing just clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later instead of binding at once.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // There are no observable fields, so no field change ever marks this binding dirty.
        return false;
    }

}

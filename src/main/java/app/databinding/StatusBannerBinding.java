/*
 * Binding for a banner layout with no bound values, so a pass only clears the pending flags and
 * invalidateAll just schedules an empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class StatusBannerBinding extends HeaderPanelBinding {
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object obj, final int n2) {
        // No LiveData is observed, so change callbacks never request a rebind.
        return false;
    }

    /**
     * Takes its views directly and hands them to the parent constructor without calling
     * mapBindings or invalidateAll. dirtyFlags therefore starts at 0, and hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public StatusBannerBinding(final Object dataBindingComponent, final View view, final ImageView imageView, final TextView textView, final View view2, final View view3) {
        super(dataBindingComponent, view, imageView, textView, view2, view3);
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131299023, 1);
        StatusBannerBinding.sViewsWithIds.put(2131299021, 2);
        StatusBannerBinding.sViewsWithIds.put(2131299024, 3);
        StatusBannerBinding.sViewsWithIds.put(2131299022, 4);
    }
}

/*
 * Concrete binding with no observed data: executeBindings only clears the dirty flag and
 * invalidateAll sets it and requests a rebind, so hasPendingBindings is true just between those
 * two calls.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBinding2 extends IconTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a fresh binding reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No local observables exist, so no field change asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.icon_holder, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.sub_title_view, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageTextBinding2(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(view, imageView, textView, textView2, obj);
    }
}

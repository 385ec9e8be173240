/*
 * Binding with nothing to observe or bind: onFieldChange always returns false, and executeBindings
 * only clears the flag that invalidateAll sets. The constructor hands its views unchanged to
 * SummaryDetailBinding, and a static table pairs nine layout ids with slot indices 1 to 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.codevo.wallet.R;

public final class FormRowBinding extends SummaryDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_detail_value, 1);
        sViewsWithIds.put(R.id.item_image_info, 2);
        sViewsWithIds.put(R.id.item_detail_icon, 3);
        sViewsWithIds.put(R.id.item_detail_label, 4);
        sViewsWithIds.put(R.id.mobile_phone_container, 5);
        sViewsWithIds.put(R.id.mobile_phone_cell, 6);
        sViewsWithIds.put(R.id.start_date_label_layout, 7);
        sViewsWithIds.put(R.id.expiry_date_label_layout, 8);
        sViewsWithIds.put(R.id.item_detail_icon_status, 9);
    }

    /**
     * Clearing the flag under the lock is the whole pass; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No field is registered, so no slot can report a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FormRowBinding(Object bindingComponent, View root, TextView firstText, ImageView imageView,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, firstText, imageView, secondText, thirdText, fourthText, fifthText);
    }
}

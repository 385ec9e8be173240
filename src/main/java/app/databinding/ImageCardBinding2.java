/*
 * Concrete binding for an image card with no observed inputs: onFieldChange always returns false.
 * Its only binding work is one call to CommonUtils.setHighlightedText on the label, made when the
 * mask has bit 1 or 2 set. invalidateAll sets bit 2 and requests a rebind, which leads to that
 * single call.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.util2.CommonUtils;

public final class ImageCardBinding2 extends ImageCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the card, label and thumbnail view ids to slots 2, 3 and 4.
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
    }

    public ImageCardBinding2(Object bindingComponent, View view, ImageView imageView, AppCompatTextView labelView, CardView cardView) {
        super(bindingComponent, view, imageView, labelView, cardView);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 matches bit 1 or bit 2. The label is passed to CommonUtils.setHighlightedText
        // with both other arguments null.
        if ((dirtyFlags & 3) != 0L) {
            CommonUtils.setHighlightedText(this.label, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}

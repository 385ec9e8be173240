/*
 * Attaches a layout of image views and labels to data binding without binding any data.
 * executeBindings only clears the dirty flags, so no view is written after creation. The
 * constructor maps the views once, clears the root's tag and triggers a first rebind through
 * invalidateAll.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LabelLayoutBinding extends BaseBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observed fields, every change notification is ignored.
        return false;
    }

    public LabelLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings returns an 18-slot array: slot 0 holds the root LinearLayout, and the ids
        // listed in the static block fill slots 1 through 17.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LabelLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] mapBindings) {
        // Zero local fields are passed, so nothing is observed.
        super(dataBindingComponent, root, 0);
        // All bits stay set until invalidateAll() below narrows them to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot numbers given here must stay below the 18 passed to mapBindings, or the view
        // could not be placed in the array.
        sparseIntArray.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageViewLeftTop, 2);
        sViewsWithIds.put(R.id.imageViewLeftBottom, 3);
        sViewsWithIds.put(R.id.imageViewRightTop, 4);
        sViewsWithIds.put(R.id.imageViewRightBottom, 5);
        sViewsWithIds.put(R.id.imageViewHeaderLeft, 6);
        sViewsWithIds.put(R.id.imageViewHeaderRight, 7);
        sViewsWithIds.put(R.id.labelTopLeftTop, 8);
        sViewsWithIds.put(R.id.labelTopLeftBottom, 9);
        sViewsWithIds.put(R.id.labelTopRightTop, 10);
        sViewsWithIds.put(R.id.labelTopRightBottom, 11);
        sViewsWithIds.put(R.id.labelBottomLeftTop, 12);
        sViewsWithIds.put(R.id.labelBottomLeftBottom, 13);
        sViewsWithIds.put(R.id.labelBottomRightTop, 14);
        sViewsWithIds.put(R.id.labelBottomRightBottom, 15);
        sViewsWithIds.put(R.id.textViewHeaderLeft, 16);
        sViewsWithIds.put(R.id.textViewHeaderRight, 17);
    }
}

/*
 * BaseLayoutBinding subclass with no bound expressions, whose dirty flag only tracks a pending
 * rebind. The local field count is whatever the caller passes in. onFieldChange ignores every
 * change, and executeBindings just resets the flag to 0.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemSimpleBinding extends BaseLayoutBinding {
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Two view ids mapped to binding slots 1 and 2.
        STATE_IDS.put(R.id.flipperMerchantName, 1);
        STATE_IDS.put(R.id.flipperMerchantIcon, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {
        return false;
    }

    /**
     * Neither invalidateAll nor view mapping runs here, so mDirtyFlags starts at 0.
     */
    public ItemSimpleBinding(Object objectRef, View refView, int localFieldCount) {
        super(objectRef, refView, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}

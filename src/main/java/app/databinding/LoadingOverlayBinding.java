/*
 * Binds an overlay layout of a progress FrameLayout and an action WalletButton, handed to
 * ButtonFrameBinding, with no binding expressions. executeBindings only clears the dirty flag that
 * invalidateAll sets. sViewsWithIds maps one view id to slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import io.codevo.wallet.common.view.button.WalletButton;

public final class LoadingOverlayBinding extends ButtonFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296379, 1);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mSoftElevation) {
        // Always false, since no observable is registered, so field changes never mark this
        // binding dirty.
        return false;
    }

    public LoadingOverlayBinding(View root, FrameLayout progressContainer, WalletButton actionButton, Object b) {
        super(root,progressContainer, actionButton, b);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is rebound. Clearing the flags makes hasPendingBindings return false until
            // the next invalidateAll.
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
            // 1 is the only value this class stores. Any nonzero value is enough for
            // hasPendingBindings to report pending work.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}

/*
 * Binding with no bound variables and no observed data; the views arrive through the constructor,
 * and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class TwoTextButtonBinding extends TitleSubtitleButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297253, 1);
        sViewsWithIds.put(2131297252, 2);
        sViewsWithIds.put(2131297251, 3);
    }

    /**
     * Zero at construction, since the constructor does not call invalidateAll; invalidateAll sets
     * 0x1, which the next executeBindings resets.
     */
    public long mDirtyFlags;

    public TwoTextButtonBinding(View root, TextView button, TextView subtitleView, WalletButton closeButton, Object bindingComponent) {
        super(root, button, subtitleView, closeButton, bindingComponent);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

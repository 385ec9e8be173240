/*
 * Binding for a layout with two WalletButtons and no bound data. Nothing is observed,
 * onFieldChange always returns false, and executeBindings only clears the dirty bits.
 * invalidateAll() therefore just makes hasPendingBindings report true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ButtonPairBinding3 extends TwoButtonBinding2 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
     * a caller does.
     */
    public long mDirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(2131297484, 1);
        VIEW_IDS.put(2131297291, 2);
        VIEW_IDS.put(2131297292, 3);
    }
    
    public ButtonPairBinding3(final Object component, final View view, final WalletButton walletButton, final WalletButton walletButton2) {
        super(component, view, walletButton, walletButton2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        return false;
    }
}

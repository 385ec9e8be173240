/*
 * Concrete binding for a layout whose only bound view is the action button. It applies no
 * expressions, so executeBindings just clears the dirty bits and invalidateAll only schedules an
 * empty rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ButtonOnlyBinding2 extends SingleButtonBinding2 {

    /**
     * Maps the action_button view id to binding slot 1 for view lookup.
     */
    public static final SparseIntArray idToIndex;

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x2.
     */
    public long dirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.action_button, 1);
    }

    public ButtonOnlyBinding2(Object bindingComponent, View root, WalletButton actionButton) {
        super(bindingComponent, root, actionButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexOrigin, Object objOrigin, int indexHere) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

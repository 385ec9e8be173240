/*
 * Concrete ButtonTextBinding with no bound expressions: the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it. STATE_IDS maps two view ids to binding slots
 * 1 and 2.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ButtonRowBinding extends ButtonTextBinding {
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        STATE_IDS.put(R.id.p2pleftDrawable, 1);
        STATE_IDS.put(R.id.descTxt, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. hasPendingBindings reports true until the next
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Views arrive ready-made and invalidateAll is not called here, so mDirtyFlags starts at 0.
     */
    public ButtonRowBinding(View refOut, TextView outText, WalletButton walletBtn, Object objectRef) {
        super(refOut, outText, walletBtn, objectRef);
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

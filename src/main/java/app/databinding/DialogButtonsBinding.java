/*
 * Binds a dialog's positive button, negative button and close view without observing any data.
 * executeBindings only clears the dirty flag, and onFieldChange returns false for every
 * notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class DialogButtonsBinding extends DualButtonBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DialogButtonsBinding(Object dataBindingComponent, View root, WalletButton dialogPositiveButton,
                                WalletButton dialogNegativeButton, TextView dialogCloseIcon) {
        super(dataBindingComponent, root, dialogPositiveButton, dialogNegativeButton, dialogCloseIcon);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }

    /**
     * Maps three view ids to slots 1 to 3 of a mapBindings array.
     */
    public static final SparseIntArray sViewIdToIdMap = new SparseIntArray();

    static {
        sViewIdToIdMap.put(2131297943, 1);
        sViewIdToIdMap.put(2131297941, 2);
        sViewIdToIdMap.put(2131297942, 3);
    }
}

/*
 * Gives a phone input layout a binding with no expressions: executeBindings only clears
 * dirtyFlags, so nothing is written to the phone field or the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;

public final class PhoneInputBinding2 extends PhoneInputBinding {

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings is false
     * until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public PhoneInputBinding2(Object bindingComponent, View root, PhoneNumberEditText phoneNumberEditText, WalletButton walletButton) {
        super(bindingComponent, root, phoneNumberEditText, walletButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }

    /**
     * Pairs two layout view ids with binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298205, 1);
        sViewsWithIds.put(2131298220, 2);
    }
}

/*
 * Binds a password field made of an EditText and a WalletButton that has no bound variables, so
 * mDirtyFlags only records that a rebind was requested and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import io.codevo.wallet.common.view.button.WalletButton;

public final class PasswordFieldBinding extends EditTextButtonBinding {

    /**
     * Maps two view ids to slots 1 and 2 of the view array handed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297318, 1);
        sViewsWithIds.put(2131297325, 2);
    }


    public PasswordFieldBinding(Object bindingComponent, View root,
            EditText editText,
            WalletButton passwordVisibility) {
        super(bindingComponent, root, editText, passwordVisibility);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable,
            int state) {
        // No LiveData or observable field is ever registered here, so a change callback never
        // marks this binding dirty.
        return false;
    }

}

/*
 * Binding for a settings menu with an action bar, a back button, menu items and buttons. It binds
 * no expressions, so a rebind only clears mDirtyFlags and no field change is accepted.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;

public final class SettingsMenuBinding extends ActionBarBinding3  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids map to slots 1 to 7, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.language_item, 3);
        sViewsWithIds.put(R.id.privacy_item, 4);
        sViewsWithIds.put(R.id.resources_item, 5);
        sViewsWithIds.put(R.id.faqs_button, 6);
        sViewsWithIds.put(R.id.contact_button, 7);
    }
    /**
     * Defaults to 0, so hasPendingBindings reports false until invalidateAll sets 0x1.
     */
    public  long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes all views and the binding component unchanged, in the same order, to
     * ActionBarBinding3; nothing here touches mDirtyFlags.
     */
    public SettingsMenuBinding(Object bindingComponent, View root, LinearLayout firstItem, LinearLayout secondItem,
            LinearLayout thirdItem, View divider, WalletButton button, LinearLayout fourthItem) {
        super(bindingComponent, root, firstItem, secondItem, thirdItem, divider, button, fourthItem);
    }
}

/*
 * Binding for a menu item layout that holds its buttons, texts and images through the base class
 * but binds no data: it observes nothing, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class MenuItemBinding extends WalletActionsBinding {

    /**
     * Maps eight view ids to slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297658, 1);
        sViewsWithIds.put(2131297657, 2);
        sViewsWithIds.put(2131297654, 3);
        sViewsWithIds.put(2131297655, 4);
        sViewsWithIds.put(2131297653, 5);
        sViewsWithIds.put(2131297656, 6);
        sViewsWithIds.put(2131297651, 7);
        sViewsWithIds.put(2131297652, 8);
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so k() stays false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /**
     * Receives the views directly rather than mapping them from a root view.
     */
    public MenuItemBinding(Object bindingComponent, View root, WalletButton firstButton,
            WalletButton secondButton, ImageView imageView, TextView firstText,
            WalletButton thirdButton, TextView secondText, AppCompatImageView iconView) {
        super(bindingComponent, root, firstButton, secondButton, imageView, firstText, thirdButton,
                secondText, iconView);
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
            // Bit 0x1 is the only bit used; it marks a pending pass that binds nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

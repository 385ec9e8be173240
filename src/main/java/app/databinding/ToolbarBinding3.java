/*
 * Toolbar binding with no data-bound values: it observes nothing, and executeBindings only clears
 * the dirty flag. invalidateAll still marks the binding dirty and requests a rebind, so
 * hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public final class ToolbarBinding3 extends ToolbarBinding2 {

    public static final SparseIntArray VIEW_INDEX;
    /**
     * Stays 0 until invalidateAll() runs, and the constructor never calls it.
     */
    public long dirtyFlags;

    public ToolbarBinding3(
            Object bindingComponent,
            View rootView,
            AppBarLayout root,
            ImageView button,
            ImageView logoView,
            TextView toolbarTitle,
            ImageView menuButton,
            WalletToolbar toolbarLayout) {

        super(
                bindingComponent,
                rootView,
                root,
                button,
                logoView,
                toolbarTitle,
                menuButton,
                toolbarLayout
        );
    }

    @Override
    public final boolean onFieldChange(int index, Object view, int propertyId) {
        // No observable is ever registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is touched.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only state this class keeps.
            dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    static {
        // Maps the eight toolbar view IDs to slots 1 through 8.
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.app_bar, 1);
        VIEW_INDEX.put(R.id.back_image, 3);
        VIEW_INDEX.put(R.id.button_layout, 8);
        VIEW_INDEX.put(R.id.logo_image, 4);
        VIEW_INDEX.put(R.id.menu_image, 6);
        VIEW_INDEX.put(R.id.title_text, 5);
        VIEW_INDEX.put(R.id.top_menu, 7);
        VIEW_INDEX.put(R.id.toolbar, 2);
    }
}

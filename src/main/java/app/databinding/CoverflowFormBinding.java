/*
 * Concrete binding for a carousel layout that has no variables or observed fields. It only passes
 * its views to CardCarouselBinding and keeps a one-bit dirty flag so the base class's rebind cycle
 * can start and finish. invalidateAll sets the flag and queues a rebind, and hasPendingBindings
 * reports it. executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import me.crosswall.lib.coverflow.core.PagerContainer;

public final class CoverflowFormBinding extends CardCarouselBinding {
    /**
     * Filled once in the static block when the class loads, with sixteen keys mapped to slots 1
     * through 16.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed, because this binding
        // registers nothing to observe.
        return false;
    }

    static {
        viewIdToIndex.put(2131298471, 1);
        viewIdToIndex.put(2131298118, 2);
        viewIdToIndex.put(2131298117, 3);
        viewIdToIndex.put(2131296822, 4);
        viewIdToIndex.put(2131297225, 5);
        viewIdToIndex.put(2131297227, 6);
        viewIdToIndex.put(2131297811, 7);
        viewIdToIndex.put(2131298712, 8);
        viewIdToIndex.put(2131297211, 9);
        viewIdToIndex.put(2131296845, 10);
        viewIdToIndex.put(2131297681, 11);
        viewIdToIndex.put(2131298713, 12);
        viewIdToIndex.put(2131298354, 13);
        viewIdToIndex.put(2131296855, 14);
        viewIdToIndex.put(2131297901, 15);
        viewIdToIndex.put(2131297908, 16);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CoverflowFormBinding(Object _bindingComponent, View _root, ViewPager viewPager, TextView activeTitle, WalletSwitchView activeShadow, LinearLayout shadowLeft, LinearLayout shadowRight, TextView itemIcon, LinearLayout itemTitle, LinearLayout swipeText, PagerContainer headerText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, viewPager, activeTitle, activeShadow, shadowLeft, shadowRight, itemIcon, itemTitle, swipeText, headerText, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings stays consistent. There are no views to update.
            this.dirtyFlags = 0;
        }
    }
}

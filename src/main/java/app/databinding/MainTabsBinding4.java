/*
 * Binds a tabbed screen whose header is an included card-image layout (ProductItemBinding). The
 * CardProfile from the page state's detailLive is passed to that child. Three bits fit in mask 7:
 * 0x1 when pageState is replaced, 0x2 on full invalidation and 0x4 when detailLive changes. Any of
 * them pushes the current profile into the child during executeBindings, which then runs the
 * child's own pending bindings. invalidateAll, the lifecycle owner and the pending check are all
 * forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cards2.CardDetailViewModel;
import cardinfo.CardProfile;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public final class MainTabsBinding4 extends TabPagerBinding8 {
    final public static ViewDataBinding.IncludedLayouts INCLUDES;
    final public static SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final ProductItemBinding cardImageBinding;
    static {
        // Five slots. The include entry places the card-image layout, inside the LinearLayout at
        // slot 1, into slot 2 as a child binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        int i = 2;
        int j = 1;
        MainTabsBinding4.INCLUDES.setIncludes(j, new String[]{"view_cards_operations_cardimage"}, new int[]{i}, new int[]{2131493506});
        VIEW_IDS = new SparseIntArray();
        int i6 = 3;
        // Maps the tab layout and the pager to slots 3 and 4, which the constructor hands to the
        // superclass.
        MainTabsBinding4.VIEW_IDS.put(2131298661, i6);
        int j2 = 4;
        MainTabsBinding4.VIEW_IDS.put(2131298998, j2);
    }

    public MainTabsBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private MainTabsBinding4(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(view, (WalletTabLayout) os[3], (NonSwipeableViewPager) os[4], bindingComponent);
        ((LinearLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        ProductItemBinding cardImageBinding = (ProductItemBinding) os[2];
        this.cardImageBinding = cardImageBinding;
        if (cardImageBinding != null) {
            // Linking the child to this binding lets the child's rebind requests run through this
            // binding.
            cardImageBinding.mContainingBinding = this;
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardDetailViewModel pageState = this.pageState;
        long d = dirtyFlags & 7L;
        if (d != 0L) {
            // Registering null when pageState is null removes the previous detailLive observer in
            // slot 0.
            updateLiveDataRegistration(0, pageState != null ? pageState.detailLive : null);
        }
        // profile is null unless a bit of mask 7 is set and pageState exists. Otherwise it holds
        // detailLive's current value, observed in slot 0.
        CardProfile profile = d != 0L && pageState != null ? pageState.detailLive.getValue() : null;
        if (d != 0L) {
            this.cardImageBinding.setItem(profile);
        }
        // Runs on every pass, even when mask 7 is clear, because the child may have dirty flags of
        // its own.
        executeBindingsOn(this.cardImageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is pending if it or its included child has unprocessed bits.
        ProductItemBinding ok = this.cardImageBinding;
        if (ok.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls in mask 7, so the next pass re-sends the profile. The child is invalidated
            // as well.
            this.dirtyFlags = 0x2L;
        }
        this.cardImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int value2, Object object, int value3) {
        // Slot 0 is detailLive; its change sets bit 0x4, also in mask 7.
        if (value2 == 0 && value3 == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its own LiveData observers follow this lifecycle.
        this.cardImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPageState(CardDetailViewModel pageState) {
        this.pageState = pageState;
        synchronized(this) {
            // Bit 0x1 is in mask 7, so the next f() pushes the new profile into the child.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}

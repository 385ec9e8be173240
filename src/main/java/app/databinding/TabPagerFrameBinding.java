/*
 * Shows a loading overlay over the FrameLayout root while a campaign view model's load state is
 * LoadState.LOADING, above a tab layout and a pager held by the superclass. setViewModel sets bit
 * 0x2, a change in observable slot 0 sets 0x1 and invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock. For any of them, it re-registers slot 0 to loadingState and
 * updates the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import campaign.CampaignViewModel;
import app.binding.view.LoadingOverlays;
import model4.LoadState;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public final class TabPagerFrameBinding extends TabPagerBinding6
{
    /**
     * Maps two view ids to slots 1 and 2, which the constructor casts to the tab layout and the
     * pager.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final FrameLayout frameLayout;
    
    static {
        (viewIndexes = new SparseIntArray()).put(2131298661, 1);
        TabPagerFrameBinding.viewIndexes.put(2131296736, 2);
    }
    
    public TabPagerFrameBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TabPagerFrameBinding.viewIndexes));
    }
    
    private TabPagerFrameBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass takes the root view first and the binding component last; slot 0 of the
        // three-entry array is the FrameLayout root.
        super(view, (WalletTabLayout)array[1], (NonSwipeableViewPager)array[2], dataBindingComponent);
        this.dirtyFlags = -1L;
        (this.frameLayout = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CampaignViewModel viewModel = this.viewModel;
        LoadState finished;
        // 0x7 holds every bit this binding sets, so the load state is read afresh on any change;
        // with no model, slot 0 is registered to null.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            androidx.lifecycle.MutableLiveData<LoadState> loadingState;
            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            }
            else {
                loadingState = null;
            }
            this.updateLiveDataRegistration(0, loadingState);
            if (loadingState != null) {
                finished = loadingState.getValue();
            }
            else {
                finished = null;
            }
        }
        else {
            finished = null;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Compares by reference with the enum constant, so a null or any other state gives
            // false; for example, with no model the state is null and false is passed.
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, finished == LoadState.LOADING, null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 with change id 0 marks bit 0x1; anything else returns false, so no rebind
        // follows.
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setViewModel(final CampaignViewModel viewModel) {
        // Writes the superclass field that executeBindings reads; 30 is the property id passed to
        // listeners below.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
}

/*
 * Mirrors a presenter's loading LiveData onto the toolbar's loading overlay. setPresenter stores
 * the presenter, raises 0x2 and requests a rebind. executeBindings reads presenter.loading and
 * registers it as local field 0, so later value changes come back through onFieldChange as bit
 * 0x1, and passes its current value to LoadingOverlays. Bits 0x1, 0x2 and 0x4 each lead to the
 * same full read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.binding.view.LoadingOverlays;
import app.home.viewmodel.FavoritesViewModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * Binds a presenter's loading state to the toolbar overlay. Bit 0x1 marks a change in observed
 * field 0, 0x2 a new presenter, and 0x4 the full rebind from invalidateAll().
 */
public final class HomeTabBinding2 extends app.databinding.TabHomeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297700, 1);
        sViewsWithIds.put(2131298912, 2);
        sViewsWithIds.put(2131299036, 3);
        sViewsWithIds.put(2131298294, 4);
        sViewsWithIds.put(2131296610, 5);
        sViewsWithIds.put(2131298998, 6);
        sViewsWithIds.put(2131297290, 7);
        sViewsWithIds.put(2131298289, 8);
        sViewsWithIds.put(2131298295, 9);
    }

    // Long field for tracking state
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel2 presenter = this.presenter;
        // 0x7 joins the field-change, presenter-change and full-rebind bits, so any of them
        // re-reads the LiveData.
        long loadingFlags = dirtyFlags & 0x7L;
        Boolean presenterIsLoadingGetD;
        if (loadingFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> presenterIsLoading;
            if (presenter != null) {
                // read presenter.isLoading
                presenterIsLoading = presenter.loading;
            }
            else {
                presenterIsLoading = null;
            }
            // Registering the current LiveData replaces the previous one in slot 0; a null
            // presenter gives null here, which clears the slot so the old presenter's changes stop
            // arriving.
            updateLiveDataRegistration(0, presenterIsLoading);
            if (presenterIsLoading != null) {
                // getValue can be null before a value is set; that null then reaches the overlay
                // just as it does with no presenter.
                presenterIsLoadingGetD = presenterIsLoading.getValue();
            }
            else {
                presenterIsLoadingGetD = null;
            }
        }
        else {
            presenterIsLoadingGetD = null;
        }
        if (loadingFlags != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.toolbarLayout, presenterIsLoadingGetD, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 with fieldId 0 counts; anything else returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * ORing 0x2 keeps other pending bits, so an earlier invalidateAll still applies in the same
     * pass.
     */
    @Override
    public final void setPresenter(FavoritesViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Bits start at 0 and this constructor calls no invalidateAll, so nothing binds until
     * setPresenter or invalidateAll raises a bit.
     */
    public HomeTabBinding2(Object bindingComponent, View root, WalletTabLayout tabLayout, LinearLayout linearLayout, WalletButton walletButton,
            WalletButton otherWalletButton, RelativeLayout relativeLayout, ProfileImageView profileImageView, ViewPager viewPager,
            AppCompatTextView titleTextView) {
        super(bindingComponent, root, tabLayout, linearLayout, walletButton, otherWalletButton, relativeLayout, profileImageView, viewPager, titleTextView);
    }
}

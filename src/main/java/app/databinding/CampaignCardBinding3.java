/*
 * Binds a campaign card layout to a CampaignFormViewModel by driving two views from two Boolean
 * LiveData fields: the action button's loading state comes from loading, and a loading overlay on
 * the root layout comes from isLoading. Setters, LiveData callbacks and invalidateAll only set
 * bits in dirtyFlags and request a rebind. executeBindings later swaps the bits out under the lock
 * and updates only the views whose bits are set. Bit 0x1 means loading changed, 0x2 means
 * isLoading changed, 0x4 means a new view model was set and 0x8 means a full refresh, so mask 0xD
 * selects the button work and mask 0xE selects the overlay work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import app.home.viewmodel.CampaignFormViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.home.view.CampaignCondition;

public final class CampaignCardBinding3 extends CampaignBinding2 {
    /**
     * Updated under this object's lock by every setter and callback here, because change callbacks
     * can arrive outside a binding pass.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout3;
    /**
     * Passed to mapBindings in the constructor; each value is the slot in the returned array that
     * receives the matching view, which covers slots 2 to 13 here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Marks the loading LiveData in registration slot 0 as changed. Only change id 0 sets bit 0x1
     * and returns true; any other id returns false, so no rebind is scheduled.
     */
    public final boolean onFieldZeroChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CampaignFormViewModel campaign = this.campaign2;
        boolean d = false;
        Boolean value3;
        Boolean value2;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            if ((dirtyFlags & 0xDL) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading = null;
                if (campaign != null) {
                    loading = campaign.loading;
                }
                // Registering again on each pass keeps slot 0 observing the current view model's
                // LiveData, and passing null when no view model is set drops the old observer.
                this.updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    value3 = loading.getValue();
                }
                else {
                    value3 = null;
                }
                // safeUnbox turns a null or unset value into false, so without a view model the
                // button gets setLoading(false).
                d = ViewDataBinding.safeUnbox(value3);
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading = null;
                if (campaign != null) {
                    isLoading = campaign.isLoading;
                }
                // Slot 1 follows the same pattern for isLoading, but its value is kept boxed, so a
                // null reaches updateLoadingOverlay as null.
                this.updateLiveDataRegistration(1, isLoading);
                if (isLoading != null) {
                    value2 = isLoading.getValue();
                }
                else {
                    value2 = null;
                }
            }
            else {
                value2 = null;
            }
        }
        else {
            value2 = null;
        }
        // The overlay work runs under 0xE and the button work under 0xD, so a change to one
        // LiveData leaves the other view untouched.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout3, value2, null);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.actionButton.setLoading(d);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean onFieldZeroChanged = false;
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                onFieldZeroChanged = this.onFieldZeroChanged(n2);
                return onFieldZeroChanged;
            }
            case 1: {
                final int n3 = n2;
                b = onFieldZeroChanged;
                if (n3 != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    b = true;
                }
                break;
            }
        }
        onFieldZeroChanged = b;
        return onFieldZeroChanged;
    }

    @Override
    public final void setCampaign(final CampaignFormViewModel campaign) {
        this.campaign2 = campaign;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    /**
     * mapBindings walks the layout and fills a 14-slot array. Slot 0 is the root FrameLayout and
     * slot 1 is the action button, the only two views this class binds.
     */
    public CampaignCardBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, CampaignCardBinding3.sViewsWithIds));
    }

    private CampaignCardBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (ImageView)o[4], (ConstraintLayout)o[2], (CampaignCondition)o[12], (LinearLayout)o[7], (AppCompatTextView)o[9], (CampaignTrackingView)o[10], (WalletButton)o[1], (TextView)o[13], (TextView)o[6], (TextView)o[11]);
        // The -1 marks everything dirty until invalidateAll below replaces it with 0x8, the
        // full-refresh bit that both masks cover.
        this.dirtyFlags = -1;
        final ConstraintLayout cardLayout = (ConstraintLayout)o[3];
        final AppCompatTextView rewardCurrency = (AppCompatTextView)o[8];
        final ConstraintLayout vAccessories = (ConstraintLayout)o[5];
        this.rootLayout3 = (FrameLayout)o[0];
        // Clears the view tags that only served mapBindings while it located these views.
        this.rootLayout3.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296639, 2);
        CampaignCardBinding3.sViewsWithIds.put(2131296567, 3);
        CampaignCardBinding3.sViewsWithIds.put(2131296559, 4);
        CampaignCardBinding3.sViewsWithIds.put(2131298733, 5);
        CampaignCardBinding3.sViewsWithIds.put(2131298732, 6);
        CampaignCardBinding3.sViewsWithIds.put(2131296669, 7);
        CampaignCardBinding3.sViewsWithIds.put(2131296670, 8);
        CampaignCardBinding3.sViewsWithIds.put(2131296671, 9);
        CampaignCardBinding3.sViewsWithIds.put(2131296734, 10);
        CampaignCardBinding3.sViewsWithIds.put(2131298791, 11);
        CampaignCardBinding3.sViewsWithIds.put(2131296647, 12);
        CampaignCardBinding3.sViewsWithIds.put(2131298526, 13);
    }
}

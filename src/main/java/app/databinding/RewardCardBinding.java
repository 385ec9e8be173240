/*
 * Shows the card view while a request is pending, and shows the root layout only once the reward
 * is loaded and its data is ready, reading three Boolean LiveData from a RalnoZoViewModel.
 * setRewardInfo sets bit 0x8, invalidateAll sets 0x10, and changes in observable slots 0, 1 and 2
 * set 0x1, 0x2 and 0x4. executeBindings takes the bits under the lock and re-reads pendingRequest
 * under mask 0x19 and rewardLoaded under mask 0x1E. It reads dataReady only when rewardLoaded is
 * true, which is marked by local bit 0x400. A null LiveData or null value unboxes to false and so
 * yields View.GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registration2.RalnoZoViewModel;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.ralnozo.view.RewardInformationView;

public final class RewardCardBinding extends RewardDetailsBinding
{
    /**
     * Maps eleven view ids to array slots 3 to 13 of the 14-entry array that mapBindings fills.
     */
    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(2131297018, 3);
        RewardCardBinding.viewIndexes.put(2131297171, 4);
        RewardCardBinding.viewIndexes.put(2131296673, 5);
        RewardCardBinding.viewIndexes.put(2131296525, 6);
        RewardCardBinding.viewIndexes.put(2131298950, 7);
        RewardCardBinding.viewIndexes.put(2131298931, 8);
        RewardCardBinding.viewIndexes.put(2131298923, 9);
        RewardCardBinding.viewIndexes.put(2131298944, 10);
        RewardCardBinding.viewIndexes.put(2131298918, 11);
        RewardCardBinding.viewIndexes.put(2131298940, 12);
        RewardCardBinding.viewIndexes.put(2131298933, 13);
    }

    public final CardView cardView;
    public long dirtyFlags;

    public RewardCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, RewardCardBinding.viewIndexes));
    }

    private RewardCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0 is the FrameLayout root and slot 2 the CardView; the views handed to the
        // superclass come from slots 1, 4 and 7 to 13.
        super(dataBindingComponent, view, (LinearLayout)array[1], (ConstraintLayout)array[4], (WalletLabelLayout)array[11], (TextView)array[9], (RewardInformationView)array[8], (WalletLabelLayout)array[13], (WalletLabelLayout)array[12], (WalletLabelLayout)array[10], (RewardInformationView)array[7]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        ((FrameLayout)array[0]).setTag((Object)null);
        (this.cardView = (CardView)array[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles slot 1, registered to rewardLoaded; change id 0 sets 0x2, which falls in mask 0x1E
     * and re-evaluates the root layout's visibility.
     */
    public final boolean onChangeSecondaryFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, registered to pendingRequest; change id 0 sets 0x1, which falls in mask 0x19
     * that governs the card view.
     */
    public final boolean onChangePrimaryFlag(final int n) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RalnoZoViewModel rewardInfo = this.mRewardInfo;
        int visibility;
        boolean rewardLoaded;
        // 0x1F covers all five externally set bits; when none is set, both visibilities stay 0,
        // rewardLoaded stays false, and neither view is written below.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            final long pendingDirty = dirtyFlags & 0x19L;
            if (pendingDirty != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> pendingRequest;
                if (rewardInfo != null) {
                    pendingRequest = rewardInfo.pendingRequest;
                }
                else {
                    pendingRequest = null;
                }
                this.updateLiveDataRegistration(0, pendingRequest);
                // safeUnbox maps a null Boolean to false, so a missing model or an unset value
                // counts as not pending.
                final boolean t = ViewDataBinding.safeUnbox((pendingRequest != null) ? pendingRequest.getValue() : null);
                if (pendingDirty != 0x0L) {
                    // Local bits 0x80 and 0x100 record which branch the pending value took, and
                    // they change only the local copy, never the field.
                    dirtyFlags |= t ? 0x100L : 0x80L;
                }
                if (!t) {
                    visibility = View.GONE;
                }
                else {
                    visibility = View.VISIBLE;
                }
            }
            else {
                // 0 equals View.VISIBLE, but this value is never applied: the card view is written
                // only when mask 0x19 matched, and then this branch is not taken.
                visibility = 0;
            }
            final long loadedDirty = dirtyFlags & 0x1EL;
            if (loadedDirty != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> rewardLoadedData;
                if (rewardInfo != null) {
                    rewardLoadedData = rewardInfo.rewardLoaded;
                }
                else {
                    rewardLoadedData = null;
                }
                this.updateLiveDataRegistration(1, rewardLoadedData);
                rewardLoaded = ViewDataBinding.safeUnbox((rewardLoadedData != null) ? rewardLoadedData.getValue() : null);
                if (loadedDirty != 0x0L) {
                    // Local bit 0x400 marks rewardLoaded as true and is the only condition under
                    // which dataReady is read below.
                    if (rewardLoaded) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                rewardLoaded = false;
            }
        }
        else {
            visibility = 0;
            rewardLoaded = false;
        }
        boolean dataReady;
        // Example: when rewardLoaded is false, 0x200 is set instead, so dataReady is neither read
        // nor re-registered and stays false.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            androidx.lifecycle.MutableLiveData<Boolean> dataReadyData;
            if (rewardInfo != null) {
                dataReadyData = rewardInfo.dataReady;
            }
            else {
                dataReadyData = null;
            }
            this.updateLiveDataRegistration(2, dataReadyData);
            dataReady = ViewDataBinding.safeUnbox((dataReadyData != null) ? dataReadyData.getValue() : null);
        }
        else {
            dataReady = false;
        }
        final long readyDirty = dirtyFlags & 0x1EL;
        int visibility2;
        if (readyDirty != 0x0L) {
            // Combines the two flags so the root layout shows only when rewardLoaded and dataReady
            // are both true; for example, loaded true with ready false gives View.GONE.
            if (!rewardLoaded) {
                dataReady = false;
            }
            if (readyDirty != 0x0L) {
                dirtyFlags |= dataReady ? 0x40L : 0x20L;
            }
            if (!dataReady) {
                visibility2 = View.GONE;
            }
            else {
                visibility2 = View.VISIBLE;
            }
        }
        else {
            visibility2 = 0;
        }
        // Each view is written under the same mask that re-read its flags, so a change to an
        // unrelated flag leaves its visibility untouched.
        if ((dirtyFlags & 0x1EL) != 0x0L) {
            this.rootLayout.setVisibility(visibility2);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.cardView.setVisibility(visibility);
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
            // 0x10 lies in both 0x19 and 0x1E, so a full rebind re-reads all three flags and sets
            // both visibilities.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean onChangeTransactionState = false;
        switch (n) {
            default:
                onChangeTransactionState = false;
                break;
            // Slot 2 is dataReady; its bit 0x4 lies only in mask 0x1E, so it affects the root
            // layout alone.
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    onChangeTransactionState = true;
                }
                else {
                    onChangeTransactionState = false;
                }
                break;
            case 1:
                onChangeTransactionState = this.onChangeSecondaryFlag(n2);
                break;
            case 0:
                onChangeTransactionState = this.onChangePrimaryFlag(n2);
                break;
        }
        return onChangeTransactionState;
    }
    
    @Override
    public final void setRewardInfo(final RalnoZoViewModel rewardInfo) {
        // Stored before the dirty bit is set so the rebind requested below reads the new model;
        // bit 0x8 lies in both masks, so both views are refreshed.
        this.mRewardInfo = rewardInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}

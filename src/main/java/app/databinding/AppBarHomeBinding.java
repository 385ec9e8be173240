/*
 * Concrete binding for an app-bar layout that includes a credit card layout and shows amount, fee
 * and total texts. Field changes set bits in mDirtyFlags under the object lock, invalidateAll sets
 * the full-rebind bit, and executeBindings snapshots and clears the flags, then picks its steps by
 * bit masks. Each pass ends by running the included card binding, which this binding also
 * invalidates, hands its lifecycle owner to and counts in hasPendingBindings.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public final class AppBarHomeBinding extends RootContainerBinding {
    /** The included card binding: the super constructor holds it as rootView. */
    public final CardBinding2 card = (CardBinding2) this.rootView;
    /**
     * Fourteen slots match the mapBindings size; slot 1, the LinearLayout, hosts the included
     * creditcard_view layout, whose binding lands in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView amountText;
    public final TextView feeText;
    // bit 0: field 0, bit 1: included card binding, bit 2: field 2, bit 4: full rebind
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final TextView totalText;

    static {
        sIncludes.setIncludes(1, new String[]{"creditcard_view"}, new int[]{5}, new int[]{R.layout.creditcard_view});
        // These ids resolve to fixed slots 6 to 13, and the constructor reads views back by the
        // same indexes, so a changed slot number must change there too.
        sViewsWithIds.put(R.id.amount_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.method_label, 8);
        sViewsWithIds.put(R.id.method_chooser, 9);
        sViewsWithIds.put(R.id.platform_label, 10);
        sViewsWithIds.put(R.id.option_label, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.pager_view, 13);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning true makes the framework schedule a rebind; only fieldId 0 counts as a change,
        // and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onAmountChanged(fieldId);
            case 1:
                return onFeeChanged(fieldId);
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onAmountChanged(int i) {
        if (i != 0) {
            return false;
        }
        // The lock keeps this OR from racing the read-and-clear in executeBindings, so a change
        // cannot be lost between the two.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onFeeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and reset under the lock, so a change arriving after this point sets bits for
        // the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 25 is bits 0, 3 and 4; 28 is bits 2, 3 and 4; 24 is bits 3 and 4. After invalidateAll j
        // is 16, so every branch runs; after only onAmountChanged j is 1, so slot 0 is reset and
        // the texts are set, while the overlay and card refresh are skipped.
        if ((29 & j) != 0) {
            if ((j & 25) != 0) {
                // Passing null clears whatever LiveData slot 0 was observing.
                updateLiveDataRegistration(0, null);
            }
            if ((j & 28) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }
        if ((24 & j) != 0) {
            this.card.executePendingRefresh();
        }
        if ((j & 28) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, null, null);
        }
        if ((j & 25) != 0) {
            this.amountText.setText("-");
            this.feeText.setText("-");
            this.totalText.setText("-");
        }
        // No mask guards this, so the card's pending bindings execute on every pass of this
        // binding.
        executeBindingsOn(this.card);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since the full-rebind bit covers every branch anyway.
            this.mDirtyFlags = 16;
        }
        this.card.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner so its LiveData observers follow the same lifecycle.
        this.card.setLifecycleOwner(lifecycleOwner);
    }

    public AppBarHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and the field setup
    private AppBarHomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (CardBinding2) mapBindings[5]);
        // -1 sets every bit until invalidateAll below replaces it with 16.
        this.mDirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[6];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) mapBindings[7];
        WalletTabLayout walletTabLayout = (WalletTabLayout) mapBindings[12];
        TextView textView = (TextView) mapBindings[11];
        ViewPager viewPager = (ViewPager) mapBindings[13];
        WalletLabelLayout walletLabelLayout = (WalletLabelLayout) mapBindings[9];
        WalletLabelLayout walletLabelLayout2 = (WalletLabelLayout) mapBindings[10];
        WalletLabelLayout walletLabelLayout3 = (WalletLabelLayout) mapBindings[8];
        // Marks the card binding as contained in this one, whose executeBindings runs it.
        setContainedBinding(this.card);
        this.mboundView0 = (FrameLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        linearLayout.setTag(null);
        this.amountText = (TextView) mapBindings[2];
        this.amountText.setTag(null);
        this.feeText = (TextView) mapBindings[3];
        this.feeText.setTag(null);
        this.totalText = (TextView) mapBindings[4];
        this.totalText.setTag(null);
        setRootTag(view);
        // Runs last, once every field is assigned, so the first rebind sees all views.
        invalidateAll();
    }
}

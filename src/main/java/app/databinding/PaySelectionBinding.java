/*
 * Drives the pay selection screen's loading overlay and the visibility of its coordinator, content
 * and two superclass views from dirty bits. invalidateAll and LiveData changes on local field 0
 * set bits and request a rebind. executeBindings takes a snapshot of the bits, clears them under
 * the lock and refreshes the overlay; on a full refresh it also sets the visibilities. The
 * constructor maps 16 view slots, keeps three as fields and clears their layout tags before the
 * first rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.view.button.WalletButton;
import app.flow.LoginState;
import app.binding.view.LoadingOverlays;

/**
 * Holds the root, coordinator and content views; the views in slots 3 and 4 go to the superclass.
 * Bit 8 of mDirtyFlags is the full-refresh bit set by invalidateAll().
 */
public final class PaySelectionBinding extends ButtonFrameBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 11 catches bit 1 from a LiveData change and bit 8 from invalidateAll; passing null
        // replaces the registration on field 0, so no LiveData stays observed there.
        if ((j & 11) != 0) {
            updateLiveDataRegistration(0, null);
        }
        // Mask 12 is matched only by bit 8 here. A LiveData change alone gives j = 1, and 1 & 12 =
        // 0, so the visibility work is skipped and i and i2 stay 0.
        if ((j & 12) == 0) {
            i2 = 0;
            i = 0;
        } else {
            boolean equals = LoginState.NOT_LOGGED_IN.equals(null);
            if ((j & 12) != 0) {
                j |= 64L;
            }
            if ((j & 12) != 0) {
                j |= 32L;
            }
            boolean loggedIn = !equals;
            if ((j & 12) != 0) {
                j |= loggedIn ? 512L : 256L;
            }
            // loggedIn is the negation of the comparison above, so i2 is VISIBLE when it holds and
            // GONE otherwise; i is 8, the value of View.GONE, so the secondary view is hidden.
            i2 = loggedIn ? View.VISIBLE : View.GONE;
            i = 8;
        }
        if ((j & 11) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, null, null);
        }
        // Example: after invalidateAll j is 8, and 8 & 12 = 8, so all four visibilities are
        // written here.
        if ((12 & j) != 0) {
            this.coordinatorLayout.setVisibility(i2);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.primaryView.setVisibility(View.VISIBLE);
            this.secondaryView.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
                // Only field id 0 sets bit 1 and returns true, which asks for a rebind; any other
                // id returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public PaySelectionBinding(DataBindingComponent dataBindingComponent, View root) {
        // Sixteen slots: slots 0 to 4 hold the tagged views used by this class and its superclass,
        // and the ids in the static block fill slots 5 to 15.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PaySelectionBinding(DataBindingComponent dataBindingComponent, View root, Object[] mapBindings) {
        super(root, (FrameLayout) mapBindings[4], (WalletButton) mapBindings[3], dataBindingComponent);
        // All bits stay set until invalidateAll() below narrows them to 8.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) mapBindings[0];
        // Each view's layout tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) mapBindings[1];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) mapBindings[2];
        this.contentLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.cardBackground, 6);
        sViewsWithIds.put(R.id.cardContentFrame, 7);
        sViewsWithIds.put(R.id.chartImageView, 8);
        sViewsWithIds.put(R.id.cardFooterTextView, 9);
        sViewsWithIds.put(R.id.cardFooterLayout, 10);
        sViewsWithIds.put(R.id.cardFooterValueTextView, 11);
        sViewsWithIds.put(R.id.cardLeftLayout, 12);
        sViewsWithIds.put(R.id.cardRightLayout, 13);
        sViewsWithIds.put(R.id.cardShortcut3, 14);
        sViewsWithIds.put(R.id.cardTitleTextView, 15);
    }
}

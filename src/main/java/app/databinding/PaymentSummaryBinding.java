/*
 * Binds a ChangePasswordViewModel item to three TextViews and a loading overlay on a FrameLayout.
 * setItem sets bit 0x2, a change in the observed loading LiveData (slot 0) sets 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits, rewrites the texts when
 * mask 0x6 is hit, and refreshes the overlay when mask 0x7 is hit, so a loading change alone never
 * touches the texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.wallet.R;

public final class PaymentSummaryBinding extends FrameButtonBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progress has an id but no expression, so mapBindings puts it at slot 4 of the 5-entry
        // array; slots 0 to 3 hold the frame and the three texts.
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    public PaymentSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PaymentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to FrameButtonBinding in its own order: root, frame, the slot-4 button,
        // then the binding component.
        super(root
            , (android.widget.FrameLayout) bindings[0]
            , (io.codevo.wallet.common.view.button.WalletButton) bindings[4]
            , bindingComponent
            );
        // Slot 3 is amountView, slot 2 subtitleView and slot 1 titleView; each tag is cleared once
        // its view is found.
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.frame.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable app.home.viewmodel.ChangePasswordViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the loading LiveData, is registered, so a change reported for any other
        // slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        java.lang.String itemEmail = null;
        java.lang.String itemPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoadingState = null;
        java.lang.Boolean itemLoadingStateGetValue = null;
        app.home.viewmodel.ChangePasswordViewModel item = this.item;

        // Mask 0x6 is the item setter plus invalidation; the three strings stay null when the item
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.email
                    itemEmail = item.email;
                    // read item.phone
                    itemPhone = item.phone;
                    // read item.address
                    itemAddress = item.address;
                }
        }
        // Mask 0x7 also includes the loading-change bit, so the item is re-read and slot 0
        // re-registered; a null item registers null and drops the old observer.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.loadingState
                    itemLoadingState = item.loading;
                }
                updateLiveDataRegistration(0, itemLoadingState);


                if (itemLoadingState != null) {
                    // read item.loadingState.getValue()
                    itemLoadingStateGetValue = itemLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.view.LoadingOverlays.updateLoadingOverlay(this.frame, itemLoadingStateGetValue, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // amountView shows the address, subtitleView the phone and titleView the email; a null
            // string leaves the view empty.
            this.amountView.setText(itemAddress);
            this.subtitleView.setText(itemPhone);
            this.titleView.setText(itemEmail);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

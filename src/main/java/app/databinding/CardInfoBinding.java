/*
 * Shows a BillDayModel's four text fields in text views and drives a loading overlay on the root
 * container from the model's loading LiveData. setItem sets bit 0x2 and a change in that LiveData
 * sets 0x1; either one requests a rebind. 0x4 is the full rebind. executeBindings clears the bits
 * and updates only the affected views.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import billday2.BillDayModel;
import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.button.WalletButton;
import app.binding.text.TextViewBindings;

public final class CardInfoBinding extends SingleButtonBinding3  {

    // Views that have an id but no binding expression, keyed by their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_info_amount, 5);
    }
    public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 are tagged views, and 5 is found by the id in sViewsWithIds and handed
        // to the base class as its WalletButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, CardInfoBinding.sViewsWithIds));
    }
    private CardInfoBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (WalletButton)bindings[5]);
        // invalidateAll() below overwrites this, leaving only the full-rebind bit 0x4.
        this.mDirtyFlags = -1L;
        this.container = (FrameLayout)bindings[0];
        this.container.setTag((Object)null);
        this.amountText = (TextView)bindings[1];
        this.amountText.setTag((Object)null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag((Object)null);
        this.dateText = (TextView)bindings[3];
        this.dateText.setTag((Object)null);
        this.statusText = (TextView)bindings[4];
        this.statusText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object o, final int n) {
        boolean changed = false;
        if (fieldId != 0) {
            return false;
        }
        // The cast checks the observed type even though the value is not read.
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(final BillDayModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mirtyFlags;
        Boolean value = null;
        String hint = null;
        String detail = null;
        String label = null;
        String status = null;

        synchronized (this) {
            mirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BillDayModel item = this.item;

        if ((0x7L & mirtyFlags) != 0L) {

            // Texts are read only when the item or a full rebind is dirty, so a loading-only
            // change (0x1) skips them. With a null item, null goes to every text view.
            if (((0x6L & mirtyFlags) != 0L) && item != null) {
                status = item.status;
                hint = item.hint;
                detail = item.detail;
                label = item.label;
            }

            // Loading is re-registered on any dirty bit, so replacing the item moves observation
            // to the new item's LiveData, or to none if the item is null.
            androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = null;
            if (item != null) {
                loadingLiveData = item.loading;
            }
            this.updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                value = loadingLiveData.getValue();
            }
        }
        if ((mirtyFlags & 0x7L) != 0L) {
            LoadingOverlays.updateLoadingOverlay((container), (value), null);
        }
        if ((mirtyFlags & 0x6L) != 0L) {
            // amountText shows hint, nameText label, dateText detail and statusText status.
            TextViewBindings.setTextIfChanged(amountText, hint);
            TextViewBindings.setTextIfChanged(nameText, label);
            TextViewBindings.setTextIfChanged(dateText, detail);
            TextViewBindings.setTextIfChanged(statusText, status);
        }
    }

    public long mDirtyFlags;
    public final FrameLayout container;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView statusText;
}

/*
 * Shows one card-status row whose content comes from an included ToggleBinding. executeBindings
 * observes the item's statusLiveData in slot 0 and hands the current CardInfo to the included
 * binding. It shows the row's LinearLayout only when that CardInfo is non-null. Dirty bits are 0x1
 * for a LiveData change, 0x2 for a new item and 0x4 for full invalidation; invalidation, lifecycle
 * owner and pending state are passed down to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.VisibilityBindings;
import app.card2.StatusViewModel;
import app.cardinfo2.CardInfo;

public final class CreditCardInfoBinding extends ItemBinding2 {
    /**
     * Describes one included layout inside slot 0 whose binding is stored at slot 1, which
     * mapBindings uses to create cardInfo.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public long mDirtyFlags = -1L;
    public final ToggleBinding cardInfo;
    public final LinearLayout mboundView0;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_cards_application_maincreditcard_info"}, new int[]{1}, new int[]{2131493503});
    }

    public CreditCardInfoBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, null));
    }

    private CreditCardInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot used by
        // updateLiveDataRegistration.
        super(component, root, 1);
        this.cardInfo = (ToggleBinding) bindings[1];
        if (this.cardInfo != null) {
            this.cardInfo.mContainingBinding = this;
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StatusViewModel item = this.item;
        CardInfo boundCardInfo = null;
        boolean visible = false;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<CardInfo> liveCardInfo = (item != null) ? item.statusLiveData : null;
            this.updateLiveDataRegistration(0, liveCardInfo);
            if (liveCardInfo != null) {
                boundCardInfo = liveCardInfo.getValue();
            }
            // Visibility follows presence: a null item, a null LiveData or a null value all leave
            // visible false and hide mboundView0.
            if (boundCardInfo != null) {
                visible = true;
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.cardInfo.setViewModel(boundCardInfo);
            VisibilityBindings.setVisibleIfTrue(this.mboundView0, visible);
        }
        // Bit 0x4 is only set by invalidateAll, so these run on a full rebind.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardInfo.applySelected();
            this.cardInfo.applyEnabled();
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set above.
        executeBindingsOn(this.cardInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        return this.cardInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down so the included layout also rebinds fully.
        this.cardInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        boolean changed = false;
        if (fieldId != 0) {
            return false;
        }
        if (state == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(StatusViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads and re-registers
            // statusLiveData from the new item.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}

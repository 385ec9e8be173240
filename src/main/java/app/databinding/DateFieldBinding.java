/*
 * Binds a bill-day picker. A BillDayViewModel supplies the selected bill text shown in the
 * caption, a plain title shown in the subtitle, and a loading flag drawn over the container. A
 * click listener drives a link in the status text. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * refreshes only the views each bit covers. The validation key on the label layout is a constant
 * applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import billday2.BillDayViewModel;
import app.text3.LinkTextUtils;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

public final class DateFieldBinding extends ActionCardBinding
{
    /**
     * Bits: 0x1 selected bill text LiveData, 0x2 loading LiveData, 0x4 view model, 0x8 click
     * listener, 0x10 full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView subtitleView;
    public final WalletLabelLayout labelLayout;
    public static final SparseIntArray sViewsWithIds;
    
    public DateFieldBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots, o[0] to o[5]; slot 5 is the WalletButton mapped by id in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, DateFieldBinding.sViewsWithIds));
    }
    
    private DateFieldBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        // The base constructor here takes the view first and the DataBindingComponent last.
        super(view, (TextView)o[4], (TextView)o[3], (WalletButton)o[5], dataBindingComponent);
        super.statusText.setTag((Object)null);
        (this.container = (FrameLayout)o[0]).setTag((Object)null);
        (this.subtitleView = (TextView)o[1]).setTag((Object)null);
        (this.labelLayout = (WalletLabelLayout)o[2]).setTag((Object)null);
        super.captionText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles slot 0, the selected bill text LiveData; fieldId 0 sets 0x1 so the caption is
     * rewritten.
     */
    public final boolean onChangeViewModelEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BillDayViewModel model = this.viewModel;
        final View.OnClickListener clickHandler = this.clickListener;
        String value2;
        String title;
        Boolean value;
        if ((0x17L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<String> selectedBillText;
                if (model != null) {
                    selectedBillText = model.getSelectedBillText();
                }
                else {
                    selectedBillText = null;
                }
                // Registration follows the current model's LiveData, or is dropped when the model
                // is null.
                this.updateLiveDataRegistration(0, selectedBillText);
                if (selectedBillText != null) {
                    value2 = selectedBillText.getValue();
                }
                else {
                    value2 = null;
                }
            }
            else {
                value2 = null;
            }
            // title is a plain field rather than LiveData, so it is not observed and is refreshed
            // only when the model is replaced or everything is invalidated (0x14).
            title = (dirtyFlags & 0x14L) != 0x0L && model != null ? model.title : null;
            if ((dirtyFlags & 0x16L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (model != null) {
                    loading = model.loading;
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    value = loading.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
            value2 = null;
            title = null;
        }
        if ((0x18L & dirtyFlags) != 0x0L) {
            final TextView messageText = super.statusText;
            // Example: setClickListener sets 0x8. Since 0x8 & 0x17 is zero, no model values are
            // read, but 0x8 & 0x18 rebuilds the status link with the new listener.
            LinkTextUtils.setLinkText(messageText, messageText.getResources().getString(2131821603), clickHandler);
        }
        if ((0x16L & dirtyFlags) != 0x0L) {
            // A null loading value is passed on when no model is set.
            LoadingOverlays.updateLoadingOverlay(this.container, value, null);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.subtitleView, title);
        }
        if ((0x10L & dirtyFlags) != 0x0L) {
            // The key is constant, so it is applied only on a full invalidate.
            ValidationBindings.setValidationKey(this.labelLayout, "requiresDay");
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextViewBindings.setTextIfChanged(super.captionText, value2);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every test in executeBindings includes 0x10, so this one bit refreshes all views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot 1 is the loading LiveData and sets 0x2; unknown slots return false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        return this.onChangeViewModelEnabled(fieldId);
    }
    
    @Override
    public final void setClickListener(final View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(95);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final BillDayViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // 0x4 re-reads the bill text, title and loading state, and re-registers both LiveData
            // slots on the new model.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296910, 5);
    }
}

/*
 * Binds an OrderFormState both ways to a text view inside a frame container, which also shows a
 * loading overlay and validation errors. errorMessage, messageQueue.items and loading are observed
 * in slots 0 to 2; each change ORs its bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits and refreshes only the parts whose mask matches. The text watcher
 * carries edits from the text view back into errorMessage, so the same LiveData both feeds and
 * receives the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.view.button.WalletButton;
import app.binding2.BindingItem;
import app.wallet.payment.OrderFormState;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import java.util.List;

/**
 * Dirty bits: 0x1 error message (slot 0), 0x2 items (slot 1), 0x4 loading (slot 2), 0x8 model,
 * 0x10 full first pass set by invalidateAll().
 */
public final class ButtonBinding5 extends ButtonTextBinding3 {
    /**
     * Maps one view id to index 2 of the bindings array, which the constructor passes to the
     * superclass as the button.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Attached once, on the first full pass; it reads the text view on each text change and does
     * nothing while no model is set.
     */
    public final InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into the view model.
            final ButtonTextBinding3 binding = ButtonBinding5.this;
            final String textString = TextViewBindings.getTextString(binding.textView);
            final OrderFormState model = binding.mModel;
            if (model != null) {
                final MutableLiveData errorMessage = model.errorMessage;
                if (errorMessage != null) {
                    // This is the LiveData observed in slot 0, so while it is observed the new
                    // value leads back to onChangeStatusText and another pass.
                    errorMessage.setValue(textString);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131297090, 2);
    }
    
    public ButtonBinding5(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    private ButtonBinding5(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Index 1 is the text view and index 2 the button; index 0, the container, is kept here.
        super(view, (TextView) bindings[1], (WalletButton) bindings[2], dataBindingComponent);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles slot 0, the errorMessage LiveData; only a change id of 0 sets bit 0x1.
     */
    public final boolean onChangeStatusText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeItems(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderFormState model = this.mModel;
        String errorMessageText;
        List<BindingItem> items;
        Boolean loading;
        // 0x1F covers every bit, so any pending change enters this block; each LiveData is read
        // only if its own bit, the model bit or the full-pass bit is set.
        if ((0x1fL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                MutableLiveData<String> errorMessage;
                if (model != null) {
                    errorMessage = model.errorMessage;
                } else {
                    errorMessage = null;
                }
                this.updateLiveDataRegistration(0, errorMessage);
                if (errorMessage != null) {
                    errorMessageText = errorMessage.getValue();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            if ((mDirtyFlags & 0x1aL) != 0x0L) {
                MutableLiveData<List<BindingItem>> itemsLive;
                if (model != null) {
                    // A non-null model must carry a non-null messageQueue here, or this line
                    // throws.
                    itemsLive = model.messageQueue.items;
                } else {
                    itemsLive = null;
                }
                this.updateLiveDataRegistration(1, itemsLive);
                if (itemsLive != null) {
                    items = itemsLive.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            if ((mDirtyFlags & 0x1cL) != 0x0L) {
                MutableLiveData<Boolean> loadingLive;
                if (model != null) {
                    loadingLive = model.loading;
                } else {
                    loadingLive = null;
                }
                this.updateLiveDataRegistration(2, loadingLive);
                if (loadingLive != null) {
                    loading = loadingLive.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            loading = null;
            errorMessageText = null;
            items = null;
        }
        // Example: a new item list sets 0x2; 0x1A & 0x2 is non-zero so validation errors are
        // redrawn, while 0x1C & 0x2 and 0x19 & 0x2 are zero, leaving the overlay and text alone.
        if ((0x1aL & mDirtyFlags) != 0x0L) {
            ValidationBindings.showValidationErrors(this.container, items);
        }
        if ((mDirtyFlags & 0x1cL) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.textView, errorMessageText);
        }
        // Only invalidateAll() sets 0x10, so the watcher is attached on the first pass and not on later
        // updates.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            TextViewBindings.setTextWatcher(this.textView, this.mTextWatcher);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-pass bit. Because 0x10 lies in every mask,
            // the next pass refreshes all views and attaches the watcher.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        switch (n) {
            default:
                return false;
            // Slot 2 is loading; it sets 0x4 inline, which only the 0x1C mask reads.
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeItems(n2);
            case 0:
                return this.onChangeStatusText(n2);
        }
    }
    
    @Override
    public final void setModel(final OrderFormState model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}

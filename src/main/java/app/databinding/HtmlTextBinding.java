/*
 * Concrete binding that renders a CardCheckViewModel's errorMessage and successMessage LiveData as
 * HTML into a title and a message text, and passes its loading LiveData to the loading overlay on
 * the root frame. Setting the view model or a LiveData change sets bits in mDirtyFlags;
 * executeBindings snapshots them, re-registers the affected LiveData and updates only the matching
 * views. The OK button and its layout go to the ButtonListBinding superclass.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.talbefen.viewmodel.CardCheckViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public final class HtmlTextBinding extends ButtonListBinding {
    /**
     * button_layout and ok_button fill slots 3 and 4 of the five-slot mapping; slots 0 to 2 come
     * from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: errorMessage, bit 1: successMessage, bit 2: cardExistence, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;
    public final TextView messageText;
    public final TextView titleText;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; only fieldId
        // 0 marks a change, and true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onBodyChanged(fieldId);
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

    public final boolean onBodyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        sViewsWithIds.put(R.id.button_layout, 3);
        sViewsWithIds.put(R.id.ok_button, 4);
    }

    @Override
    public final void setViewModel(CardCheckViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 8 dirties all three LiveData branches, because each reads its LiveData from the new
        // model.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every branch uses the same model even if setViewModel runs
        // during the pass.
        CardCheckViewModel cardCheckViewModel = this.viewModel;
        Spanned titleHtml;
        Spanned messageHtml;
        Boolean cardExists;
        // 31 covers all five bits; 25, 26 and 28 each pair one LiveData bit with the model and
        // full-rebind bits 8 and 16. A successMessage change alone gives j = 2, so only the 26
        // branch runs and titleText is left as it was.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData<String> liveData = cardCheckViewModel != null ? cardCheckViewModel.errorMessage : null;
                // Re-registering with the current LiveData moves the observer to a new model's
                // LiveData, or clears it when the model is null.
                updateLiveDataRegistration(0, liveData);
                titleHtml = Html.fromHtml(liveData != null ? liveData.getValue() : null);
            } else {
                titleHtml = null;
            }
            if ((j & 26) != 0) {
                LiveData<String> liveData = cardCheckViewModel != null ? cardCheckViewModel.successMessage : null;
                updateLiveDataRegistration(1, liveData);
                messageHtml = Html.fromHtml(liveData != null ? liveData.getValue() : null);
            } else {
                messageHtml = null;
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> liveData = cardCheckViewModel != null ? cardCheckViewModel.loading : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // The loading value, null included, goes to the overlay as is.
                    cardExists = liveData.getValue();
                } else {
                    cardExists = null;
                }
            } else {
                cardExists = null;
            }
        } else {
            // These nulls only satisfy definite assignment; each value is read below under the
            // same mask that assigned it.
            cardExists = null;
            titleHtml = null;
            messageHtml = null;
        }
        if ((j & 28) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, cardExists, null);
        }
        if ((25 & j) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, titleHtml);
        }
        if ((j & 26) != 0) {
            TextViewBindings.setTextIfChanged(this.messageText, messageHtml);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, which matches every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public HtmlTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // No included layouts, so IncludedLayouts is null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (IncludedLayouts) null, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and the field setup
    private HtmlTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots 3 and 4 go to the superclass before this class's own views are assigned.
        super(dataBindingComponent, view, (LinearLayout) mapBindings[3], (WalletButton) mapBindings[4]);
        this.mboundView0 = (FrameLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) mapBindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) mapBindings[2];
        this.messageText.setTag(null);
        setRootTag(view);
        // Called last so the first pass runs with every view field set.
        invalidateAll();
    }
}

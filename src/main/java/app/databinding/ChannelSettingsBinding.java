/*
 * Drives a form of two text inputs with their label layouts, a frame, a further label layout and a
 * button, by turning observed-field changes into dirty bits and applying only the view updates
 * those bits select. Each onXChanged method ORs one bit under the lock when fieldId is 0,
 * onFieldChange routes local ids 0 to 5 to them, and executeBindings snapshots and clears the bits
 * and tests them against per-view masks. Every bound value read here is null, so a pass clears
 * texts and LiveData registrations and sets visibilities from false and zero.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.ui.listeners.ClickListener;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

/**
 * Binds the channel settings form. Observed local field i raises dirty bit 1 << i, so fields 0 to
 * 5 give 0x1 to 0x20. invalidateAll() raises 0x80, and f() runs only the view updates whose masks hit a raised
 * bit.
 */
public final class ChannelSettingsBinding extends app.databinding.ButtonLabelBinding4  implements app.ui.listeners.ClickListener.PositionClickCallback {

    // views
    public final FrameLayout frameLayout;
    public final WalletLabelLayout labelLayout;
    // listeners
    public final ClickListener clickHandler;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener channelIndexCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // the text is read, but no bound variable is left to receive it
            TextViewBindings.getTextString(titleView);
        }
    };
    public final androidx.databinding.InverseBindingListener gsmIndexCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // the text is read, but no bound variable is left to receive it
            TextViewBindings.getTextString(subtitleView);
        }
    };
    // Long field for tracking state
    public long mDirtyFlags = -1L;

    /**
     * Collects the 8 views under root with mapBindings, passing no include layouts and no id map,
     * and hands the array to the private constructor.
     */
    public ChannelSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    /**
     * Index 0 is the root ScrollView, 1 and 6 become frameLayout and labelLayout here, and indexes
     * 3, 2, 5, 4 and 7 are passed up for the superclass fields.
     */
    private ChannelSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[3], (WalletLabelLayout) bindings[2], (TextView) bindings[5], (WalletLabelLayout) bindings[4], (WalletButton) bindings[7]
        );
        // views
        this.titleView.setTag(null);
        this.primaryLabel.setTag(null);
        this.subtitleView.setTag(null);
        this.secondaryLabel.setTag(null);
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.labelLayout = (WalletLabelLayout) bindings[6];
        this.labelLayout.setTag(null);
        // binding
        setRootTag(root);
        // listeners
        this.clickHandler = new ClickListener(this, 1);
        // clickHandler is assigned before invalidateAll() raises 0x80, the bit under which f() hands it to
        // actionButton.
        invalidateAll();
    }

    /**
     * Local field 0 maps to bit 0x1; any fieldId other than 0 is ignored and returns false, so no
     * rebind is scheduled for it.
     */
    public final boolean onChannelIndexChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4 raises 0x10, which selects the loading overlay update and the slot 4
     * registration.
     */
    public final boolean onGsmIndexChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 raises 0x8, which selects the titleView text and the slot 3 registration.
     */
    public final boolean onPaymentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 raises 0x2, which selects the subtitleView text and the slot 1 registration.
     */
    public final boolean onChannelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClicked(int position) {
    }

    /**
     * Every mask below includes 0x80, so a full rebind touches all views, while a single field
     * change touches only the writes its bit selects.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int secondaryLabelVisibility = 0;
        boolean unboxedFlag;
        int labelLayoutVisibility;
        // 0xff covers every bit p() or invalidateAll() can raise. With none of them set, no view update below
        // runs.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc5 joins 0x1 (field 0), 0x4 (field 2) and 0x80, so those events recompute both
            // label visibilities.
            if ((dirtyFlags & 0xc5L) != 0L) {
                updateLiveDataRegistration(0, null);
                // safeUnbox returns false for a null Boolean, so unboxedFlag is false on this
                // path: the 0x400 and 0x1000 bits are raised and labelLayout ends up VISIBLE.
                unboxedFlag = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0xc1L) != 0L) {
                    // Bits from 0x100 up exist only in this local copy and are dropped with it.
                    // 0x2000 decides whether updateLiveDataRegistration(2, ...) and the s(...) comparison run below.
                    dirtyFlags |= unboxedFlag ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc5L) != 0L) {
                    if (unboxedFlag) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L && unboxedFlag) {
                    labelLayoutVisibility = android.view.View.GONE;
                }
                else {
                    labelLayoutVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                unboxedFlag = false;
                labelLayoutVisibility = 0;
            }
            // Passing null unregisters whatever that slot observed, so later changes there no
            // longer reach onFieldChange.
            if ((dirtyFlags & 0xc2L) != 0L) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                updateLiveDataRegistration(5, null);
            }
        }
        else {
            unboxedFlag = false;
            labelLayoutVisibility = 0;
        }
        boolean hasPositiveValue;
        // 0x2000 is raised only when unboxedFlag is true; safeUnbox of a null Integer gives 0, and
        // 0 > 0 is false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            updateLiveDataRegistration(2, null);
            hasPositiveValue = ViewDataBinding.safeUnbox((Integer) null) > 0;
        }
        else {
            hasPositiveValue = false;
        }
        // Example: after invalidateAll, dirtyFlags is 0x80, so visibilityFlags is 0x80 and
        // unboxedFlag is false; hasPositiveValue stays false and secondaryLabel is set GONE.
        long visibilityFlags = dirtyFlags & 0xc5L;
        if (visibilityFlags != 0L) {
            if (!unboxedFlag) {
                hasPositiveValue = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hasPositiveValue ? 0x200L : 0x100L;
            }
            secondaryLabelVisibility = hasPositiveValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleView, null);
        }
        // Only invalidateAll raises 0x80, so the watchers, validation keys and click listener are
        // attached on a full rebind and not again on field changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindings.setTextWatcher(this.titleView, channelIndexCallback);
            ValidationBindings.setValidationKey(this.primaryLabel, "channelIndex");
            TextViewBindings.setTextWatcher(this.subtitleView, gsmIndexCallback);
            ValidationBindings.setValidationKey(this.secondaryLabel, "gsmIndex");
            // set click listener
            this.actionButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleView, null);
        }
        if ((dirtyFlags & 0xc5L) != 0L) {
            this.secondaryLabel.setVisibility(secondaryLabelVisibility);
        }
        // Field 5 (0x20) refreshes the validation errors and field 4 (0x10) the loading overlay,
        // both on frameLayout.
        if ((dirtyFlags & 0xe0L) != 0L) {
            ValidationBindings.showValidationErrors(this.frameLayout, null);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.labelLayout.setVisibility(labelLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 128 replaces the initial -1 and any pending bits; every mask in executeBindings
     * includes 0x80, so no update is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Case i leads to the handler that raises bit 1 << i; ids outside 0 to 5 fall through and
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChannelIndexChanged(fieldId);
            case 1 :
                return onChannelChanged(fieldId);
            case 2 :
                return onCardChanged(fieldId);
            case 3 :
                return onPaymentChanged(fieldId);
            case 4 :
                return onGsmIndexChanged(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Local field 2 raises 0x4, which falls under the 0xc5 visibility mask.
     */
    public final boolean onCardChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}

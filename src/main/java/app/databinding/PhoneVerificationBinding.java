/*
 * Binds a phone verification form: a tckn field, a phone field, a code field and a toggle inside a
 * container that shows validation errors and a loading overlay. Change callbacks set bits in
 * mDirtyFlags, and executeBindings copies and clears them, re-registers the LiveData slots and
 * refreshes the affected views. Every registration in executeBindings receives null, so the values
 * read there resolve to null or false: the text fields get null, the switch gets false and the
 * overlay gets false. Bit 512 is the full-rebind bit and carries the wiring of validation keys,
 * text watchers and the switch listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.R;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class PhoneVerificationBinding extends SwitchRowBinding {

    /**
     * Gives mapBindings array slots 8 to 12 for the listed ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Called through the checked-change listener that is attached to toggleView under bit 512; it
     * reads the switch state through SwitchBindingAdapters.
     */
    public final InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SwitchBindingAdapters.isSwitchChecked(toggleView);
        }
    };
    /**
     * Attached to tcknEdit as its text watcher under bit 512.
     */
    public final InverseBindingListener tcknListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindings.getTextString(tcknEdit);
        }
    };
    /**
     * Attached to phoneEdit as its text watcher under bit 512.
     */
    public final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindings.getTextString(phoneEdit);
        }
    };
    /**
     * Attached to codeEdit as its text watcher under bit 512.
     */
    public final InverseBindingListener captchaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            TextViewBindings.getTextString(codeEdit);
        }
    };
    /**
     * Starts with every bit set, so k() reports pending work before the constructor's invalidateAll() narrows
     * it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final WalletLabelLayout tcknLayout;
    public final EditText tcknEdit;
    public final WalletLabelLayout phoneLayout;
    public final PhoneNumberEditText phoneEdit;
    public final EditText codeEdit;

    static {
        sViewsWithIds.put(R.id.captchaImage, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.switchLabel, 10);
        sViewsWithIds.put(R.id.toggleView, 11);
        sViewsWithIds.put(R.id.refresh, 12);
    }

    public PhoneVerificationBinding(
            final DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills 13 slots, and the private constructor reads slots 0 to 7 itself.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        13,
                        null,
                        sViewsWithIds
                )
        );
    }

    private PhoneVerificationBinding(
            final DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 0, 5 and 7 go to the superclass, which supplies the container, titleLayout and
        // toggleView fields untagged below.
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[0],
                (WalletLabelLayout) bindings[5],
                (WalletSwitchView) bindings[7]
        );
        container.setTag(null);
        titleLayout.setTag(null);
        toggleView.setTag(null);
        tcknLayout = (WalletLabelLayout) bindings[1];
        tcknLayout.setTag(null);
        tcknEdit = (EditText) bindings[2];
        tcknEdit.setTag(null);
        phoneLayout = (WalletLabelLayout) bindings[3];
        phoneLayout.setTag(null);
        phoneEdit = (PhoneNumberEditText) bindings[4];
        phoneEdit.setTag(null);
        codeEdit = (EditText) bindings[6];
        codeEdit.setTag(null);
        setRootTag(root);
        // Bit 512 is in every mask of executeBindings except the local 0x400, so the first pass
        // touches every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards earlier bits, which is harmless because 512
            // alone reaches every view. The local bits 0x400 and 0x800 never enter mDirtyFlags.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 16; only fieldId 0 counts.
     */
    public final boolean onChangeViewModelShowLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeInputsTcknText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeInputsPhoneInput(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeViewModelValidationErrors(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot-to-bit routing: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8, 4 gives 16, 5 gives 32, and
     * 6 (the switch state, inline) gives 64. Any other fieldId, or an unknown slot, returns false
     * and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeInputsCaptchaCode(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
            case 2:
                return onChangeInputsTcknText(fieldId);
            case 3:
                return onChangeViewModelValidationErrors(fieldId);
            case 4:
                return onChangeViewModelShowLoading(fieldId);
            case 5:
                return onChangeInputsPhoneInput(fieldId);
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeInputsCaptchaCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean showOverlay = false;
        boolean loading;
        boolean switchChecked;
        // 0x37f covers bits 1 to 64 plus 256 and 512, which is every bit except the local 0x400
        // and 0x800.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                updateLiveDataRegistration(0, null);
            }
            // 0x312 is bits 2, 16, 256 and 512.
            if ((dirtyFlags & 0x312L) != 0) {
                updateLiveDataRegistration(1, null);
                // safeUnbox turns the null Boolean into false, so loading is false here and the
                // else branch sets local bit 0x400.
                loading = ViewDataBinding.safeUnbox((Boolean) null);
                // Marks whether the second loading flag still has to be read below
                if (loading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                updateLiveDataRegistration(6, null);
                switchChecked = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                switchChecked = false;
            }
        } else {
            loading = false;
            switchChecked = false;
        }
        boolean showLoading;
        // 0x400 is set only when loading was checked and found false, so slot 4 is registered and
        // read only then. For example, dirty bit 16 hits 0x312, loading becomes false, 0x400 is
        // set and showLoading is read.
        if ((dirtyFlags & 0x400L) != 0) {
            updateLiveDataRegistration(4, null);
            showLoading = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            showLoading = false;
        }
        if ((dirtyFlags & 0x312L) != 0) {
            // When loading is true, 0x400 stays clear and showLoading keeps false, so the overlay
            // rests on loading alone.
            showOverlay = loading || showLoading;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ValidationBindings.showValidationErrors(container, null);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            LoadingOverlays.updateLoadingOverlay(container, showOverlay, null);
        }
        // Only bit 512 reaches this block, so each invalidateAll reattaches the switch listener,
        // the three text watchers and the validation keys.
        if ((dirtyFlags & 0x200L) != 0) {
            ValidationBindings.setValidationKey(titleLayout, "captcha");
            SwitchBindingAdapters.bindCheckedChangeListener(toggleView, switchListener);
            ValidationBindings.setValidationKey(tcknLayout, "tckn");
            TextViewBindings.setTextWatcher(tcknEdit, tcknListener);
            ValidationBindings.setValidationKey(phoneLayout, "mobilePhoneNumber");
            TextViewBindings.setTextWatcher(phoneEdit, phoneListener);
            TextViewBindings.setTextWatcher(codeEdit, captchaListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // switchChecked is the unboxed slot-6 value, which is false when that value is null.
            toggleView.setChecked(switchChecked);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Each text field is refreshed only when its own slot bit or bit 256 or 512 is set.
            // For tcknEdit that is 0x304, bits 4, 256 and 512.
            TextViewBindings.setTextIfChanged(tcknEdit, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindings.setTextIfChanged(phoneEdit, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindings.setTextIfChanged(codeEdit, null);
        }
    }
}

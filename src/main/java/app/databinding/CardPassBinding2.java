/*
 * Two-way binds a card password form to the CardPasswordViewModel held in the inherited formState.
 * Three EditTexts show the cvv, new password and repeated password LiveData, and text watchers
 * write typed text back into them. A loading flag drives an overlay on rootFrame, the model's
 * message queue items feed the validation display, and minPasswordLength caps both password
 * fields. Registrations 0 to 4 set dirty bits 0x1 to 0x10, 0x20 marks a new formState and 0x40 a
 * full rebind. executeBindings consumes the flags under the lock and updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardpassword.CardPasswordViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.binding2.BindingItem;

import app.binding.text.TextViewBindings;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import java.util.List;

public final class CardPassBinding2 extends LabelEditBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootFrame;
    public final WalletLabelLayout repeatPassLayout;
    public final EditText repeatPassInput;
    /**
     * Copies the text of cvvEdit into the model's cvv LiveData. formState is read on each call, so
     * the watcher follows a swapped model. Text typed while formState or the LiveData is null is
     * dropped.
     */
    public final InverseBindingListener cvvWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final CardPasswordViewModel formState = CardPassBinding2.this.formState;
            final String textString = TextViewBindings.getTextString(CardPassBinding2.this.cvvEdit);
            if (formState != null) {
                final MutableLiveData<String> cvv = formState.getCvv();
                if (cvv != null) {
                    cvv.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes the text of newPasswordEdit into getNewPassword. That LiveData is observed as
     * registration 3, so each edit also marks bit 0x8 for the next pass.
     */
    public final InverseBindingListener cardPassWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final CardPasswordViewModel formState = CardPassBinding2.this.formState;
            final String textString = TextViewBindings.getTextString(CardPassBinding2.this.newPasswordEdit);
            if (formState != null) {
                final MutableLiveData<String> newPasswordRepeat = formState.getNewPassword();
                if (newPasswordRepeat != null) {
                    newPasswordRepeat.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes the text of repeatPassInput into getNewPasswordRepeat. That LiveData is observed as
     * registration 0, so typing here marks bit 0x1.
     */
    public final InverseBindingListener cardPassRepeatWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final CardPasswordViewModel formState = CardPassBinding2.this.formState;
            final String textString = TextViewBindings.getTextString(CardPassBinding2.this.repeatPassInput);
            if (formState != null) {
                final MutableLiveData<String> newPasswordRepeat = formState.getNewPasswordRepeat();
                if (newPasswordRepeat != null) {
                    newPasswordRepeat.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 match registrations 0 to 4, 0x20 marks a new formState and 0x40 a full
     * rebind. Every read block tests its own bit together with 0x60.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag go to slots 7 and 8. The constructor passes slot 8
        // to the super class as its button.
        sViewsWithIds.put(R.id.wallet_button_submit, 7);
        sViewsWithIds.put(R.id.wallet_label_cardpass, 8);
    }

    public CardPassBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Allocates nine slots: 0 to 6 are read by the constructor, and 7 and 8 hold the id-mapped
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // The mapped views are looked up once and shared between the super call and the fields.
    private CardPassBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (WalletButton) bindings[8], (EditText) bindings[2], (WalletLabelLayout) bindings[1], (EditText) bindings[4], (WalletLabelLayout) bindings[3]);
        // Every bit is set while the fields are assigned. invalidateAll() below replaces this with the
        // full-rebind bit 0x40.
        this.mDirtyFlags = -1L;
        // Clears the lookup tag on each mapped view once it is held in a field.
        this.cvvEdit.setTag((Object)null);
        this.cvvLabel.setTag((Object)null);
        this.newPasswordEdit.setTag((Object)null);
        this.newPasswordLabel.setTag((Object)null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object)null);
        this.repeatPassLayout = (WalletLabelLayout) bindings[5];
        this.repeatPassLayout.setTag((Object)null);
        this.repeatPassInput = (EditText) bindings[6];
        this.repeatPassInput.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 counts, as with every handler here. Bit 0x2 is registration 1, the cvv
     * LiveData shown in cvvEdit.
     */
    public final boolean onCardPassChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is registration 3, the new password LiveData shown in newPasswordEdit.
     */
    public final boolean onHintChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is registration 0, the repeated password LiveData shown in repeatPassInput.
     */
    public final boolean onCvvChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is registration 2, the loading flag that drives the overlay.
     */
    public final boolean onRepeatPassChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        // Taking the flags and zeroing them in one locked step keeps a bit set during the pass for
        // the following pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once for the whole pass. If it is null, every registration is dropped
        // and the fields are given null values and a max length of 0.
        final CardPasswordViewModel formState = this.formState;
        String s = null;
        String s3 = null;
        int s4 = 0;
        Boolean d3 = null;
        String s2 = null;
        List<BindingItem> d = null;
        // 0x7F spans bits 0 to 6. If none is set, nothing is read, and every apply step below
        // skips as well.
        if ((0x7FL & mDirtyFlags) != 0L) {
            if ((0x61L & mDirtyFlags) != 0L) {
                MutableLiveData<String> newPasswordRepeat = null;
                if (formState != null) {
                    newPasswordRepeat = formState.getNewPasswordRepeat();
                }
                this.updateLiveDataRegistration(0, newPasswordRepeat);
                if (newPasswordRepeat != null) {
                    s = newPasswordRepeat.getValue();
                }
            }
            if ((0x62L & mDirtyFlags) != 0L) {
                MutableLiveData<String> cvv = null;
                if (formState != null) {
                    cvv = formState.getCvv();
                }
                this.updateLiveDataRegistration(1, cvv);
                if (cvv != null) {
                    s3 = cvv.getValue();
                }
            }
            if ((0x60L & mDirtyFlags) != 0L) {
                // minPasswordLength is not registered as LiveData, so it is re-read only when 0x20
                // or 0x40 is set. For example, a model with a value of 6 caps both fields at 6
                // after setFormState or a full rebind, and a null value unboxes to 0.
                s4 = ViewDataBinding.safeUnbox(formState != null ? formState.minPasswordLength : null);
            }
            if ((0x64L & mDirtyFlags) != 0L) {
                MutableLiveData<Boolean> loading = null;
                if (formState != null) {
                    loading = formState.loading;
                }
                this.updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    d3 = loading.getValue();
                }
            }
            if ((0x68L & mDirtyFlags) != 0L) {
                MutableLiveData<String> newPassword = null;
                if (formState != null) {
                    newPassword = formState.getNewPassword();
                }
                this.updateLiveDataRegistration(3, newPassword);
                if (newPassword != null) {
                    s2 = newPassword.getValue();
                }
            }
            if ((0x70L & mDirtyFlags) != 0L) {
                MutableLiveData<List<BindingItem>> errors = null;
                if (formState != null) {
                    errors = formState.messageQueue.items;
                }
                this.updateLiveDataRegistration(4, errors);
                if (errors != null) {
                    d = errors.getValue();
                }
            }
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.cvvEdit, s3);
        }
        // Watchers and validation keys are attached only when 0x40 is set, which invalidateAll
        // does and setFormState does not. Because the watchers read formState at call time, they
        // still write into a swapped model.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            TextViewBindings.setTextWatcher(this.cvvEdit, this.cvvWatcher);
            ValidationBindings.setValidationKey(this.cvvLabel, "cvv");
            TextViewBindings.setTextWatcher(this.newPasswordEdit, this.cardPassWatcher);
            ValidationBindings.setValidationKey(this.newPasswordLabel, "cardPassPost");
            ValidationBindings.setValidationKey(this.repeatPassLayout, "cardPassRepeatPost");
            TextViewBindings.setTextWatcher(this.repeatPassInput, this.cardPassRepeatWatcher);
        }
        if ((0x60L & mDirtyFlags) != 0x0L) {
            // Both password fields share the one limit s4.
            TextViewBindings.setMaxLength(this.newPasswordEdit, s4);
            TextViewBindings.setMaxLength(this.repeatPassInput, s4);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.newPasswordEdit, s2);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            ValidationBindings.showValidationErrors(this.rootFrame, d);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, d3, null);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.repeatPassInput, s);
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
            // 64 is 0x40. It reaches every read block through the 0x60 part of each mask and also
            // gates the watcher setup.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Cases dispatch on the registration id. Any id other than 0 to 4 reports no change.
        switch (n) {
            default: {
                return false;
            }
            // The message queue items, registration 4, are handled inline with bit 0x10 under the
            // same fieldId 0 rule.
            case 4: {
                final MutableLiveData t = (MutableLiveData)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 3: {
                final MutableLiveData t2 = (MutableLiveData)o;
                return this.onHintChanged(n2);
            }
            case 2: {
                final MutableLiveData t3 = (MutableLiveData)o;
                return this.onRepeatPassChanged(n2);
            }
            case 1: {
                final MutableLiveData t4 = (MutableLiveData)o;
                return this.onCardPassChanged(n2);
            }
            case 0: {
                final MutableLiveData t5 = (MutableLiveData)o;
                return this.onCvvChanged(n2);
            }
        }
    }

    @Override
    public final void setFormState(final CardPasswordViewModel formState) {
        // The field is set before the bit, so the scheduled pass reads the new model. 0x20 lies in
        // every read mask, so all five LiveData are registered again against it.
        this.formState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}

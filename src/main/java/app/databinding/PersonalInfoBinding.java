/*
 * Keeps a registration form of label layouts and edit texts in sync with a RegistrationViewModel.
 * executeBindings re-reads each dirty LiveData, registers an observer on it, and pushes its value
 * into an edit text, the validation labels or the loading overlay, then renders the action text
 * with the current click listener. Observer callbacks arrive in onFieldChange, which marks the
 * matching bit; the three InverseBindingListener fields at the end carry user edits back into the
 * view model. All flag access is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.text3.LinkTextUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.registration.RegistrationViewModel;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import java.util.List;

/**
 * Dirty bits: 0x1 captcha, 0x2 loading, 0x4 tckn, 0x8 validation items, 0x10 mobile phone number,
 * 0x20 click listener, 0x40 view model, 0x80 first pass. The LiveData bits follow registration
 * slots 0 to 4 in executeBindings.
 */
public final class PersonalInfoBinding extends DateInputBinding {

    /**
     * Lists the views that are looked up by id instead of by binding tag; the four entries fill
     * slots 9 to 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootFrame;
    public final WalletLabelLayout tcknLabelLayout;
    public final EditText birthDateEdit;
    public final WalletLabelLayout phoneLabelLayout;
    public final PhoneNumberEditText phoneEdit;
    public final WalletLabelLayout captchaLabelLayout;
    public final EditText captchaEdit;
    public final TextView actionText;

    /**
     * Starts at -1. The constructor's invalidateAll() replaces it with 0x80, the first-pass bit.
     */
    public long dirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent _bindingComponent, View root) {
        // Thirteen slots: 0 to 8 come from binding tags and 9 to 12 from viewIdMap.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, null, viewIdMap));
    }

    static {
        viewIdMap.put(2131297178, 9);
        viewIdMap.put(2131296893, 10);
        viewIdMap.put(2131296894, 11);
        viewIdMap.put(2131296892, 12);
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 10, 11, 9 and 3 go to the superclass as its button, two image views, date
        // input view and label layout.
        super(bindingComponent, root, (WalletButton) bindings[12], (ImageView) bindings[10], (ImageView) bindings[11], (DateInputView) bindings[9], (WalletLabelLayout) bindings[3]);
        this.labelLayout.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        tcknLabelLayout = (WalletLabelLayout) bindings[1];
        tcknLabelLayout.setTag(null);
        birthDateEdit = (EditText) bindings[2];
        birthDateEdit.setTag(null);
        phoneLabelLayout = (WalletLabelLayout) bindings[4];
        phoneLabelLayout.setTag(null);
        phoneEdit = (PhoneNumberEditText) bindings[5];
        phoneEdit.setTag(null);
        captchaLabelLayout = (WalletLabelLayout) bindings[6];
        captchaLabelLayout.setTag(null);
        captchaEdit = (EditText) bindings[7];
        captchaEdit.setTag(null);
        actionText = (TextView) bindings[8];
        actionText.setTag(null);
        setRootTag(root);
        // Narrows the flags to the first-pass bit 0x80 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setViewModel(RegistrationViewModel viewmodel) {
        this.mViewModel = viewmodel;
        synchronized (this) {
            // 0x40 is in every LiveData mask, so the next pass fetches all five LiveData fields
            // from the new model and moves each observer over to them.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Called for slot 0, the captcha LiveData registered in executeBindings, and sets bit 0x1.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the loading LiveData, and sets bit 0x2.
     */
    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 2, the tckn LiveData, and sets bit 0x4.
     */
    public final boolean onCaptchaChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, the validation items, and sets bit 0x8.
     */
    public final boolean onBirthDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Swaps the flags to zero under the lock, so changes that arrive during this pass wait for
        // the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one click listener and one view model even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;

        RegistrationViewModel viewModel_ =  mViewModel;

        Boolean loadingValue = null;
        String captchaString = null;
        List validationItems = null;
        String tcknString = null;
        String mobilePhoneNumberString = null;

        // Each mask is the field's own bit plus 0x40 and 0x80; for example 193 = 0x80 | 0x40 |
        // 0x1. The click mask, 160 = 0x80 | 0x20, does not react to a new view model.
        long captchaFlags = flags & 193L;
        long loadingFlags = flags & 194L;
        long tcknFlags = flags & 196L;
        long itemsFlags = flags & 200L;
        long phoneFlags = flags & 208L;
        long clickFlags = flags & 160L;
        // 223 is every bit except 0x20, so a pass caused only by setClickListener skips all
        // LiveData reads and registrations.
        if ((flags & 223) != 0) {

            if (captchaFlags != 0) {
                MutableLiveData captchaData = null;
                if (viewModel_ != null) {
                    captchaData = viewModel_.getCaptcha();
                }

                // Slot 0 must match case 0 of onFieldChange; passing null when there is no view
                // model drops the earlier observer.
                updateLiveDataRegistration(0, captchaData);
                if (captchaData != null) {
                    captchaString = (String) captchaData.getValue();
                }
            }
            if (loadingFlags != 0) {
                MutableLiveData loading = null;
                if (viewModel_ != null) {
                    loading = viewModel_.loading;
                }

                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                }
            }
            if (tcknFlags != 0) {
                MutableLiveData tcknData = null;
                if (viewModel_ != null) {
                    tcknData = viewModel_.getTckn();
                }

                updateLiveDataRegistration(2, tcknData);
                if (tcknData != null) {
                    tcknString = (String) tcknData.getValue();
                }
            }
            if (itemsFlags != 0) {
                MutableLiveData itemsData = null;
                if (viewModel_ != null) {
                    // The validation messages come from the view model's message queue and are
                    // observed in slot 3.
                    itemsData = viewModel_.messageQueue.items;
                }
                updateLiveDataRegistration(3, itemsData);
                if (itemsData != null) {
                    validationItems = (List) itemsData.getValue();
                }
            }

            if (phoneFlags != 0) {
                MutableLiveData mobilePhone = null;
                if (viewModel_ != null) {
                    mobilePhone = viewModel_.getMobilePhoneNumber();
                }
                updateLiveDataRegistration(4, mobilePhone);
                if (mobilePhone != null) {
                    mobilePhoneNumberString = (String) mobilePhone.getValue();
                }
            }
        }

        // Runs whenever invalidateAll has set 0x80: it gives each label layout its validation key
        // and attaches the text watchers whose listeners write edits back.
        if ((flags & 128) != 0) {
                ValidationBindings.setValidationKey(labelLayout, "dateOfBirth");
                ValidationBindings.setValidationKey(tcknLabelLayout, "tckn");
                TextViewBindings.setTextWatcher(birthDateEdit, birthDateListener);
                ValidationBindings.setValidationKey(phoneLabelLayout, "mobilePhoneNumber");
                TextViewBindings.setTextWatcher(phoneEdit, phoneListener);
                ValidationBindings.setValidationKey(captchaLabelLayout, "captcha");
                TextViewBindings.setTextWatcher(captchaEdit, captchaListener);
        }

        if (itemsFlags != 0) {
                ValidationBindings.showValidationErrors(rootFrame, validationItems);

        }

        if (loadingFlags != 0) {
                LoadingOverlays.updateLoadingOverlay(rootFrame, loadingValue, null);

        }

        if (tcknFlags != 0) {
                // birthDateEdit shows tckn, and birthDateListener writes its text back to tckn, so
                // both directions use the same LiveData.
                TextViewBindings.setTextIfChanged(birthDateEdit, tcknString);
        }

        if (phoneFlags != 0) {
                TextViewBindings.setTextIfChanged(phoneEdit, mobilePhoneNumberString);
        }

        if (captchaFlags != 0) {
                TextViewBindings.setTextIfChanged(captchaEdit, captchaString);
        }

        // Runs on the first pass and after setClickListener; if no click listener has been set,
        // null is passed on.
        if (clickFlags != 0) {
            TextView actionView = actionText;
                LinkTextUtils.setLinkText(actionView, actionView.getResources().getString(2131820849), clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are discarded; 0x80 is in every mask,
            // so the next pass still refreshes everything.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateLiveDataRegistration; each case returns true only
        // for fieldId 0, the LiveData value change, and that makes the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onNameChanged(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onPhoneChanged(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onCaptchaChanged(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onBirthDateChanged(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Slot 4 is the mobile phone number LiveData, and it sets bit 0x10.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
        }


        // Unknown slots, and slot 4 with a non-zero fieldId, report no change.
        return false;

    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        // Only bit 0x20 is set, so the next pass redraws the action text without touching any
        // LiveData.
        mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    /**
     * Field initializers run before the constructor body, so these listeners exist before the
     * first pass attaches them. This one copies the captchaEdit text into the captcha LiveData and
     * drops the edit if there is no view model or the LiveData is null.
     */
    public final InverseBindingListener captchaListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String captchaText = TextViewBindings.getTextString(captchaEdit);
            RegistrationViewModel viewModel = PersonalInfoBinding.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData captchaData = viewModel.getCaptcha();
                if (captchaData != null) {
                    captchaData.setValue(captchaText);
                }
            }
        }
    };
    /**
     * Copies the birthDateEdit text into the tckn LiveData, matching the forward binding that
     * fills birthDateEdit from tckn.
     */
    public final InverseBindingListener birthDateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String tcknText = TextViewBindings.getTextString(birthDateEdit);
            RegistrationViewModel viewModel = PersonalInfoBinding.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData tcknData = viewModel.getTckn();
                if (tcknData != null) {
                    tcknData.setValue(tcknText);
                }
            }
        }
    };
    /**
     * Copies the phoneEdit text into the mobilePhoneNumber LiveData; the edit is dropped while no
     * view model is set.
     */
    public final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String mobilePhoneNumberText = TextViewBindings.getTextString(phoneEdit);
            RegistrationViewModel viewModel = PersonalInfoBinding.this.mViewModel;

            if (viewModel != null) {
                MutableLiveData mobilePhoneNumberData = viewModel.getMobilePhoneNumber();
                if (mobilePhoneNumberData != null) {
                    mobilePhoneNumberData.setValue(mobilePhoneNumberText);
                }
            }
        }
    };
}

/*
 * Binds a registration login screen to a RegistrationViewModel in both directions; the screen asks
 * for an identity number, a captcha, and either a local or a foreign phone number. Going forward,
 * executeBindings reads eight LiveData values, each registered in its own observer slot from 0 to
 * 7. It writes them into the inputs, the layout visibility, the validation errors and the loading
 * overlay. Going backward, five InverseBindingListeners copy each input's text into its LiveData
 * as the user types. In dirtyFlags, bits 0x1 to 0x80 belong to the eight slots, 0x200 to the click
 * handler, 0x400 to the view model and 0x800 to a full invalidation. Each block runs only when its
 * own bit, or one of the last two, is set.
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
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.registration2.RegistrationViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

import model4.SelectionItem;

public final class TcknoLoginBinding extends RegistrationBinding {


    public final EditText tcknoInput;
    public final WalletLabelLayout tcknoLayout;
    /**
     * The -1 start is replaced by 0x800 when the constructor calls invalidateAll, so the first
     * pass does the one-time setup and reads every LiveData.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;
    public final WalletLabelLayout phoneNumberLayout;
    public final WalletLabelLayout foreignPhoneLayout;
    /**
     * Copies tcknoInput's text into the captcha LiveData; executeBindings writes that same
     * LiveData back into tcknoInput, so the field and the value stay paired.
     */
    public final InverseBindingListener tcknoWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    TcknoLoginBinding binding = TcknoLoginBinding.this;
                    String textString = TextViewBindings.getTextString(binding.tcknoInput);
                    RegistrationViewModel viewModel = binding.mViewModel;
                    // With a null view model or a null LiveData, the typed text is dropped without
                    // error.
                    if (viewModel != null) {
                        MutableLiveData<String> captcha = viewModel.getCaptcha();
                        if (captcha != null)
                            captcha.setValue(textString);
                    }
                }
            };

    /**
     * Copies hintText's text onto the label of the currently selected country item, if one is
     * selected.
     */
    public final InverseBindingListener captchaWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    RegistrationBinding binding = TcknoLoginBinding.this;
                    String textString = TextViewBindings.getTextString(binding.hintText);
                    RegistrationViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        LiveData<SelectionItem> selected = viewModel.getCountryCode();
                        if (selected != null) {
                            SelectionItem item = selected.getValue();
                            // The label is changed on the held SelectionItem itself and setValue
                            // is never called. The country-code LiveData therefore dispatches
                            // nothing, and slot 0 does not set bit 0x1 from this edit.
                            if (item != null)
                                item.setLabel(textString);
                        }
                    }
                }
            }
            ;

    /**
     * Copies emailInput's text into the foreign phone number LiveData, the same value that bit 0x2
     * writes back into emailInput.
     */
    public final InverseBindingListener phoneNumberWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    RegistrationBinding b = TcknoLoginBinding.this;
                    String textString = TextViewBindings.getTextString(b.emailInput);
                    RegistrationViewModel viewModel = b.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> field = viewModel.getForeignPhoneNumber();
                        if (field != null)
                            field.setValue(textString);
                    }
                }
            }
            ;

    /**
     * Copies phoneInput's text into the mobile phone number LiveData, which bit 0x80 writes back
     * into phoneInput.
     */
    public final InverseBindingListener foreignPhoneWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    RegistrationBinding b = TcknoLoginBinding.this;
                    String textString = TextViewBindings.getTextString(b.phoneInput);
                    RegistrationViewModel viewModel = b.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> field = viewModel.getMobilePhoneNumber();
                        if (field != null)
                            field.setValue(textString);
                    }
                }
            }
            ;

    /**
     * Copies passwordInput's text into the tckn LiveData, which bit 0x10 writes back into
     * passwordInput.
     */
    public final InverseBindingListener countryCodeWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    RegistrationBinding b = TcknoLoginBinding.this;
                    String textString = TextViewBindings.getTextString(b.passwordInput);
                    RegistrationViewModel viewModel = b.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<String> field = viewModel.getTckn();
                        if (field != null) {
                            field.setValue(textString);
                        }
                    }
                }
            }
            ;

    public TcknoLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TcknoLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 slots. Indices 13 to 16 are found through sViewsWithIds.
        // The cast order must match the parameter order of the RegistrationBinding constructor.
        super(bindingComponent, root, (TextView) bindings[13], (TextView) bindings[11], (WalletLabelLayout) bindings[9], (TextView) bindings[4], (WalletLabelLayout) bindings[3], (EditText) bindings[8], (TextView) bindings[12], (PhoneNumberEditText) bindings[6], (ImageView) bindings[14], (ImageView) bindings[15], (WalletButton) bindings[16], (EditText) bindings[2]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        tcknoLayout = (WalletLabelLayout) bindings[1];
        tcknoLayout.setTag(null);
        tcknoInput = (EditText) bindings[10];
        tcknoInput.setTag(null);
        phoneNumberLayout = (WalletLabelLayout) bindings[5];
        phoneNumberLayout.setTag(null);
        foreignPhoneLayout = (WalletLabelLayout) bindings[7];
        foreignPhoneLayout.setTag(null);
        // The eight superclass views that came from tagged slots have their tags cleared here; the
        // views from slots 13 to 16 get no tag reset.
        subtitleText.setTag(null);
        firstLabel.setTag(null);
        hintText.setTag(null);
        secondLabel.setTag(null);
        emailInput.setTag(null);
        errorText.setTag(null);
        phoneInput.setTag(null);
        passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RegistrationViewModel newViewModel) {
        this.mViewModel = newViewModel;
        synchronized (this) {
            // Bit 0x400 is in every LiveData mask, so a new view model makes the next pass
            // register all eight slots against its LiveData. It does not attach the watchers
            // again; that happens only on bit 0x800.
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevDirty;
        String countryCodeLabel = null;
        String captcha1 = null;
        int visible = 0;
        List fields = null;
        String foreign2 = null;
        Boolean loading2 = null;
        String tckn1 = null;
        int gone = 0;
        String mobile2 = null;
        View.OnClickListener listener;
        synchronized (this) {
            prevDirty = dirtyFlags;
            dirtyFlags = 0;
        }
        listener = mClickHandler;
        RegistrationViewModel viewModel = this.mViewModel;
        // Each mask is one slot bit plus 0xC00 (view model and invalidation). 3327 is 0xCFF,
        // covering any of them; 3073 is 0xC01 for slot 0 and 3074 is 0xC02 for slot 1, continuing
        // up to 3200, which is 0xC80 for slot 7.
        long branch20 = prevDirty & 3327;
        long branch21 = prevDirty & 3073;
        long branch22 = prevDirty & 3074;
        long branch23 = prevDirty & 3076;
        long branch24 = prevDirty & 3080;
        long branch25 = prevDirty & 3088;
        long branch26 = prevDirty & 3104;
        long branch27 = prevDirty & 3136;
        long branch28 = prevDirty & 3200;
        // Example: the foreign phone LiveData changes and onFieldChange slot 1 sets 0x2. On the
        // next pass prevDirty is 0x2, only branch20 and branch22 are nonzero, and only emailInput
        // is rewritten.
        if (branch20 != 0) {
            if (branch21 != 0) {
                androidx.lifecycle.MutableLiveData<SelectionItem> countryCode12 = null;
                SelectionItem item = null;
                if (viewModel != null) {
                    countryCode12 = viewModel.getCountryCode();
                }
                // Registration is repeated on each pass that reads a value, so each slot follows
                // the LiveData of the current view model. The slot numbers here must match the
                // cases in onFieldChange.
                updateLiveDataRegistration(0, countryCode12);
                if (countryCode12 != null) {
                    item = countryCode12.getValue();
                }
                if (item != null) {
                    countryCodeLabel = item.getLabel();
                }
            }

            if (branch22 != 0) {
                androidx.lifecycle.MutableLiveData<String> foreign3 = null;
                if (viewModel != null) {
                    foreign3 = viewModel.getForeignPhoneNumber();
                }
                updateLiveDataRegistration(1, foreign3);
                if (foreign3 != null) {
                    foreign2 = foreign3.getValue();
                }
            }

            if (branch23 != 0) {
                androidx.lifecycle.MutableLiveData<String> captcha2 = null;
                if (viewModel != null) {
                    captcha2 = viewModel.getCaptcha();
                }
                updateLiveDataRegistration(2, captcha2);
                if (captcha2 != null) {
                    captcha1 = captcha2.getValue();
                }
            }

            if (branch24 != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> loading3 = null;
                if (viewModel != null) {
                    loading3 = viewModel.loading;
                }
                updateLiveDataRegistration(3, loading3);
                if (loading3 != null) {
                    loading2 = loading3.getValue();
                }
            }

            if (branch25 != 0) {
                androidx.lifecycle.MutableLiveData<String> tckn2 = null;
                if (viewModel != null) {
                    tckn2 = viewModel.getTckn();
                }
                updateLiveDataRegistration(4, tckn2);
                if (tckn2 != null) {
                    tckn1 = tckn2.getValue();
                }
            }

            if (branch26 != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> turkey = null;
                if (viewModel != null) {
                    turkey = viewModel.getTurkeySelected();
                }
                updateLiveDataRegistration(5, turkey);
                // safeUnbox turns a null LiveData or a null value into false. With no selection
                // yet, the local phone layout is GONE and the foreign one is VISIBLE.
                boolean turkeySelectedTrue = ViewDataBinding.safeUnbox(turkey != null ? turkey.getValue() : null);
                if (branch26 != 0) {
                    if (turkeySelectedTrue) {
                        prevDirty |= 40960;
                    } else {
                        prevDirty |= 0x5000;
                    }
                }

                // The local phone field shows when turkeySelected is true, the foreign one otherwise.
                visible = turkeySelectedTrue ? View.VISIBLE : View.GONE;
                gone = turkeySelectedTrue ? View.GONE : View.VISIBLE;
            }

            if (branch27 != 0) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> labels = null;
                if (viewModel != null) {
                    labels = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(6, labels);
                if (labels != null) {
                    // A null LiveData or a null value leaves fields null, and showValidationErrors
                    // still runs with that null.
                    fields = (List) labels.getValue();
                }
            }

            if (branch28 != 0) {
                androidx.lifecycle.MutableLiveData<String> mobile = null;
                if (viewModel != null) {
                    mobile = viewModel.getMobilePhoneNumber();
                }
                updateLiveDataRegistration(7, mobile);
                if (mobile != null) {
                    mobile2 = mobile.getValue();
                }
            }
        }

        if (branch27 != 0) {
            // The validation errors and the loading overlay both target rootLayout, the
            // FrameLayout from slot 0.
            ValidationBindings.showValidationErrors(rootLayout, fields);
        }
        if (branch24 != 0) {
            LoadingOverlays.updateLoadingOverlay(rootLayout, loading2, null);
        }
        // 2048 is 0x800 alone: the validation keys, the length limit and the five text watchers
        // are set only on a full invalidation, because none of them depends on a value.
        long branch29 = prevDirty & 2048;
        if (branch29 != 0) {
            ValidationBindings.setValidationKey(tcknoLayout, "tckno");
            TextViewBindings.setTextWatcher(tcknoInput, tcknoWatcher);
            ValidationBindings.setValidationKey(phoneNumberLayout, "phoneNumber");
            ValidationBindings.setValidationKey(foreignPhoneLayout, "foreignPhoneNumber");
            ValidationBindings.setValidationKey(firstLabel, "captcha");
            TextViewBindings.setTextWatcher(hintText, captchaWatcher);
            ValidationBindings.setValidationKey(secondLabel, "countryCode");
            // emailInput, which shows the foreign phone number, is capped at 22 characters.
            TextViewBindings.setMaxLength(emailInput, 22);
            TextViewBindings.setTextWatcher(emailInput, phoneNumberWatcher);
            TextViewBindings.setTextWatcher(phoneInput, foreignPhoneWatcher);
            TextViewBindings.setTextWatcher(passwordInput, countryCodeWatcher);
        }
        if (branch23 != 0) {
            TextViewBindings.setTextIfChanged(tcknoInput, captcha1);
        }
        // Both layouts are set together from one boolean, so exactly one of them is visible.
        if (branch26 != 0) {
            phoneNumberLayout.setVisibility(visible);
            foreignPhoneLayout.setVisibility(gone);
        }
        // 2560 is 0xA00, so the subtitle link is rebuilt when a click handler is set or on a full
        // invalidation; a later setClickHandler therefore reaches the link.
        long branch30 = prevDirty & 2560;
        if (branch30 != 0) {
            TextView t = subtitleText;
            LinkTextUtils.setLinkText(t, t.getResources().getString(2131822781), listener);
        }
        if (branch21 != 0) {
            TextViewBindings.setTextIfChanged(hintText, countryCodeLabel);
        }
        if (branch22 != 0) {
            TextViewBindings.setTextIfChanged(emailInput, foreign2);
        }
        // 2304 is 0x900, which includes 0x800, so the error text link is built on a full
        // invalidation and has no click listener.
        long branch31 = prevDirty & 2304;
        if (branch31 != 0) {
            TextView t = errorText;
            LinkTextUtils.setLinkText(t, t.getResources().getString(2131822733), null);
        }
        if (branch28 != 0) {
            TextViewBindings.setTextIfChanged(phoneInput, mobile2);
        }
        if (branch25 != 0) {
            TextViewBindings.setTextIfChanged(passwordInput, tckn1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending slot bits. No update is lost, because
            // 0x800 is in every mask and the pass reads everything again.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // Slot numbers are the indices given to updateLiveDataRegistration: 0 country code, 1
        // foreign phone, 2 captcha, 3 loading, 4 tckn, 5 turkeySelected, 6 message items, 7 mobile
        // phone. Each handler sets the bit at the same position.
        switch (fieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCaptchaModel(propertyId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCaptchaText(propertyId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangePhoneNumber(propertyId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeRetrieveFlag(propertyId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCountryCode(propertyId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeForeignPhone(propertyId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeLabelsList(propertyId);
            }
            case 7:
                return onChangeMobilePhone((androidx.lifecycle.MutableLiveData) object, propertyId);
        }
        return false;
    }

    /**
     * Slot 0 sets 0x1, which branch21 reads for the country-code label; the next seven handlers
     * set 0x2 up to 0x80 in slot order.
     */
    public final boolean onChangeCaptchaModel(int propertyId) {
        // Only property id 0, the id a LiveData change arrives with, marks the bit; other ids
        // return false and leave the flags unchanged.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCaptchaText(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePhoneNumber(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRetrieveFlag(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountryCode(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeForeignPhone(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelsList(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMobilePhone(androidx.lifecycle.MutableLiveData liveData, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x200 appears only in mask 2560, so a new listener rebuilds the subtitle link and
     * nothing else.
     */
    @Override
    public final void setClickHandler(View.OnClickListener listener) {
        this.mClickHandler = listener;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    static {
        sViewsWithIds.put(2131298356, 13);
        sViewsWithIds.put(2131298937, 14);
        sViewsWithIds.put(2131298938, 15);
        sViewsWithIds.put(2131298947, 16);
    }
}

/*
 * Two-way binds a PersonalInfoViewModel to a relative's personal-info form. Each of eleven
 * LiveData sources (eight text values, a header, a loading flag and a validation error list) owns
 * one local field id and one bit of mDirtyFlags. Bit 0x800 marks a new view model and bit 0x1000 a
 * full invalidation. LiveData changes reach onFieldChange, which sets the matching bit.
 * executeBindings then snapshots the bits, re-reads and re-registers only the sources whose own
 * bit or a shared bit is set, and writes them into the views. In the other direction, text
 * watchers attached on full invalidation run InverseBindingListeners that copy each edited text
 * back into its MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.application.PersonalInfoViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class RelativeInfoFormBinding extends DateInputBinding2 {

    /**
     * Slots 19 and 20 are found by view id through this map and are cast below to DateInputView
     * and WalletButton.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * There is one inverse listener per two-way field; each reads its view's current text and
     * stores it in the matching MutableLiveData of the current view model. None of them acts until
     * executeBindings attaches it as a text watcher.
     */
    public final InverseBindingListener birthPlaceInputandroidTextAttrChanged;
    public final InverseBindingListener closenessInputandroidTextAttrChanged;
    public final InverseBindingListener fatherNameInputandroidTextAttrChanged;
    public final InverseBindingListener genderInputandroidTextAttrChanged;
    public final InverseBindingListener motherNameInputandroidTextAttrChanged;
    public final InverseBindingListener nameInputandroidTextAttrChanged;
    public final InverseBindingListener surnameInputandroidTextAttrChanged;
    public final InverseBindingListener tcIdentityNumberInputandroidTextAttrChanged;
    /**
     * All bits start set, but invalidateAll() at the end of the constructor overwrites this with 0x1000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0; it is also the target of the validation error display and
     * the loading overlay.
     */
    public final RelativeLayout mboundView0;
    public final TextView headerText;
    public final WalletLabelLayout surnameLayout;
    public final EditText surnameInput;
    public final WalletLabelLayout birthPlaceLayout;
    public final EditText birthPlaceInput;
    public final WalletLabelLayout motherNameLayout;
    public final EditText motherNameInput;
    public final WalletLabelLayout fatherNameLayout;
    public final EditText fatherNameInput;
    public final WalletLabelLayout closenessLayout;
    public final WalletLabelLayout tcIdentityNumberLayout;
    public final WalletLabelLayout genderLayout;
    public final WalletLabelLayout nameLayout;
    public final EditText nameInput;

    static {
        VIEWS_WITH_IDS.put(2131297179, 19);
        VIEWS_WITH_IDS.put(2131297090, 20);
    }

    public RelativeInfoFormBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills a 21-slot array, indices 0 to 20, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
    }

    private RelativeInfoFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass receives slots 20, 19, 14, 3, 7 and 5. Fields used below, such as
        // labelLayout (the date of birth's), titleView, hintView and textInput, come from there.
        super(bindingComponent, root, (WalletButton) bindings[20], (DateInputView) bindings[19],
                (WalletLabelLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[7],
                (EditText) bindings[5]);
        // The listeners are created before the EditText fields they read are assigned further
        // down. This works because each field is read inside onChange, which runs only after a
        // watcher has been attached.
        birthPlaceInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the view model or its LiveData is null, the edited text is dropped rather
                // than stored.
                String callbackArg_0 = TextViewBindings.getTextString(birthPlaceInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    // The view model is read at call time, so after setViewModel the same listener
                    // writes into the new view model's LiveData.
                    MutableLiveData<String> viewModelBirthPlaceText = viewModel.birthPlaceText;
                    if (viewModelBirthPlaceText != null) {
                        // setValue must run on the main thread. The LiveData observer then calls
                        // onFieldChange with id 1, which marks bit 0x2, so the next pass writes
                        // the value back into birthPlaceInput.
                        viewModelBirthPlaceText.setValue(callbackArg_0);
                    }
                }
            }
        };
        closenessInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Closeness is read from titleView, the same view that executeBindings fills from
                // selectedClosenessText, so the shown selection and the stored text stay paired.
                String callbackArg_0 = TextViewBindings.getTextString(titleView);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSelectedClosenessText = viewModel.selectedClosenessText;
                    if (viewModelSelectedClosenessText != null) {
                        viewModelSelectedClosenessText.setValue(callbackArg_0);
                    }
                }
            }
        };
        fatherNameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(fatherNameInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelFatherNameText = viewModel.fatherNameText;
                    if (viewModelFatherNameText != null) {
                        viewModelFatherNameText.setValue(callbackArg_0);
                    }
                }
            }
        };
        genderInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Gender pairs hintView with selectedGenderText in the same way.
                String callbackArg_0 = TextViewBindings.getTextString(hintView);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSelectedGenderText = viewModel.selectedGenderText;
                    if (viewModelSelectedGenderText != null) {
                        viewModelSelectedGenderText.setValue(callbackArg_0);
                    }
                }
            }
        };
        motherNameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(motherNameInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelMotherNameText = viewModel.motherNameText;
                    if (viewModelMotherNameText != null) {
                        viewModelMotherNameText.setValue(callbackArg_0);
                    }
                }
            }
        };
        nameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(nameInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelNameText = viewModel.nameText;
                    if (viewModelNameText != null) {
                        viewModelNameText.setValue(callbackArg_0);
                    }
                }
            }
        };
        surnameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(surnameInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelSurnameText = viewModel.surnameText;
                    if (viewModelSurnameText != null) {
                        viewModelSurnameText.setValue(callbackArg_0);
                    }
                }
            }
        };
        tcIdentityNumberInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The identity number pairs textInput with tcIdentityNumberText.
                String callbackArg_0 = TextViewBindings.getTextString(textInput);
                PersonalInfoViewModel viewModel = RelativeInfoFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> viewModelTcIdentityNumberText = viewModel.tcIdentityNumberText;
                    if (viewModelTcIdentityNumberText != null) {
                        viewModelTcIdentityNumberText.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Each bound view's binding tag is cleared once the view is captured in a field, and
        // setRootTag at the end attaches this binding to the root view.
        labelLayout.setTag(null);
        // Each cast must match the type of the view that mapBindings placed in that slot, or it
        // throws ClassCastException while the binding is built.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        headerText = (TextView) bindings[1];
        headerText.setTag(null);
        surnameLayout = (WalletLabelLayout) bindings[10];
        surnameLayout.setTag(null);
        surnameInput = (EditText) bindings[11];
        surnameInput.setTag(null);
        birthPlaceLayout = (WalletLabelLayout) bindings[12];
        birthPlaceLayout.setTag(null);
        birthPlaceInput = (EditText) bindings[13];
        birthPlaceInput.setTag(null);
        motherNameLayout = (WalletLabelLayout) bindings[15];
        motherNameLayout.setTag(null);
        motherNameInput = (EditText) bindings[16];
        motherNameInput.setTag(null);
        fatherNameLayout = (WalletLabelLayout) bindings[17];
        fatherNameLayout.setTag(null);
        fatherNameInput = (EditText) bindings[18];
        fatherNameInput.setTag(null);
        // Slots 2, 4, 6 and 8 hold the closeness, identity number, gender and name layouts; the
        // odd slots between them go to inherited views or to nameInput.
        closenessLayout = (WalletLabelLayout) bindings[2];
        closenessLayout.setTag(null);
        tcIdentityNumberLayout = (WalletLabelLayout) bindings[4];
        tcIdentityNumberLayout.setTag(null);
        genderLayout = (WalletLabelLayout) bindings[6];
        genderLayout.setTag(null);
        nameLayout = (WalletLabelLayout) bindings[8];
        nameLayout.setTag(null);
        nameInput = (EditText) bindings[9];
        nameInput.setTag(null);
        titleView.setTag(null);
        hintView.setTag(null);
        textInput.setTag(null);
        setRootTag(root);
        // The first pass runs the 0x1000 work and reads every source, because each source mask
        // includes that bit.
        invalidateAll();
    }

    /**
     * The handlers for local ids 0 to 9 differ only in their bit, and bit 1 << id matches local id
     * id for ids 0 to 10 (gender 0 → 0x1, header 8 → 0x100, errors 10 → 0x400). LiveData reports
     * with field id 0, and any other id returns false without touching the flags.
     */
    public final boolean onBirthPlaceTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps bits set by earlier changes that executeBindings has not yet consumed.
            mDirtyFlags |= 0x2L;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    public final boolean onFatherNameTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    public final boolean onHeaderTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    public final boolean onMotherNameTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onNameTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Trace of a typed name: nameInputandroidTextAttrChanged stores it in nameText, the
            // observer calls onFieldChange(7, ..., 0), this sets 0x80, and the next pass writes
            // nameText back into nameInput through mask 0x1880.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 makes the next pass refresh only the loading overlay, through mask 0x1a00.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    public final boolean onClosenessTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onGenderTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onSurnameTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onTcIdentityNumberTextChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every value defaults to null, which is what a view receives when the view model or its
        // LiveData is null.
        PersonalInfoViewModel viewModel = this.viewModel;
        String viewModelSelectedGenderTextGet = null;
        String viewModelBirthPlaceTextGet = null;
        String viewModelSelectedClosenessTextGet = null;
        String viewModelSurnameTextGet = null;
        String viewModelTcIdentityNumberTextGet = null;
        String viewModelMotherNameTextGet = null;
        String viewModelFatherNameTextGet = null;
        String viewModelNameTextGet = null;
        String viewModelHeaderTextGet = null;
        Boolean viewModelIsLoadingGet = null;
        List<BindingItem> viewModelErrorsGet = null;

        // 0x1fff covers every bit, so all reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Each mask is the source's own bit plus 0x800 and 0x1000. For example, setViewModel
            // sets 0x800 and 0x800 & 0x1801 is non-zero, so every source is re-read. A gender
            // change alone sets 0x1, so only this block and the hintView write further down run.
            if ((dirtyFlags & 0x1801L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSelectedGenderText = null;
                if (viewModel != null) {
                    viewModelSelectedGenderText = viewModel.selectedGenderText;
                }
                // Registering under local id 0 routes later changes of this LiveData to
                // onFieldChange case 0. A null LiveData drops any earlier registration for that
                // id, so a replaced view model's source stops notifying.
                updateLiveDataRegistration(0, viewModelSelectedGenderText);
                if (viewModelSelectedGenderText != null) {
                    // getValue returns null until the LiveData has first been given a value.
                    viewModelSelectedGenderTextGet = viewModelSelectedGenderText.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelBirthPlaceText = null;
                if (viewModel != null) {
                    viewModelBirthPlaceText = viewModel.birthPlaceText;
                }
                updateLiveDataRegistration(1, viewModelBirthPlaceText);
                if (viewModelBirthPlaceText != null) {
                    viewModelBirthPlaceTextGet = viewModelBirthPlaceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSelectedClosenessText = null;
                if (viewModel != null) {
                    viewModelSelectedClosenessText = viewModel.selectedClosenessText;
                }
                updateLiveDataRegistration(2, viewModelSelectedClosenessText);
                if (viewModelSelectedClosenessText != null) {
                    viewModelSelectedClosenessTextGet = viewModelSelectedClosenessText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelSurnameText = null;
                if (viewModel != null) {
                    viewModelSurnameText = viewModel.surnameText;
                }
                updateLiveDataRegistration(3, viewModelSurnameText);
                if (viewModelSurnameText != null) {
                    viewModelSurnameTextGet = viewModelSurnameText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelTcIdentityNumberText = null;
                if (viewModel != null) {
                    viewModelTcIdentityNumberText = viewModel.tcIdentityNumberText;
                }
                updateLiveDataRegistration(4, viewModelTcIdentityNumberText);
                if (viewModelTcIdentityNumberText != null) {
                    viewModelTcIdentityNumberTextGet = viewModelTcIdentityNumberText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelMotherNameText = null;
                if (viewModel != null) {
                    viewModelMotherNameText = viewModel.motherNameText;
                }
                updateLiveDataRegistration(5, viewModelMotherNameText);
                if (viewModelMotherNameText != null) {
                    viewModelMotherNameTextGet = viewModelMotherNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelFatherNameText = null;
                if (viewModel != null) {
                    viewModelFatherNameText = viewModel.fatherNameText;
                }
                updateLiveDataRegistration(6, viewModelFatherNameText);
                if (viewModelFatherNameText != null) {
                    viewModelFatherNameTextGet = viewModelFatherNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameText = null;
                if (viewModel != null) {
                    viewModelNameText = viewModel.nameText;
                }
                updateLiveDataRegistration(7, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextGet = viewModelNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelHeaderText = null;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.headerText;
                }
                updateLiveDataRegistration(8, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // The loading value stays a boxed Boolean and may be null.
                    viewModelIsLoading = viewModel.loading;
                }
                updateLiveDataRegistration(9, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelErrors = null;
                if (viewModel != null) {
                    // The error list comes from messageQueue.items and is registered under id 10
                    // like the other sources.
                    viewModelErrors = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(10, viewModelErrors);
                if (viewModelErrors != null) {
                    viewModelErrorsGet = viewModelErrors.getValue();
                }
            }
        }
        // Validation keys and text watchers are set only on a full invalidation (0x1000). A new
        // view model keeps the attached watchers, since they read the view model at call time.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ValidationBindings.setValidationKey(this.labelLayout, "dateOfBirth");
            ValidationBindings.setValidationKey(this.surnameLayout, "surname");
            TextViewBindings.setTextWatcher(this.surnameInput, this.surnameInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.birthPlaceLayout, "birthPlace");
            TextViewBindings.setTextWatcher(this.birthPlaceInput, this.birthPlaceInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.motherNameLayout, "motherName");
            TextViewBindings.setTextWatcher(this.motherNameInput, this.motherNameInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.fatherNameLayout, "fatherName");
            TextViewBindings.setTextWatcher(this.fatherNameInput, this.fatherNameInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.closenessLayout, "closenessOptionsIndex");
            ValidationBindings.setValidationKey(this.tcIdentityNumberLayout, "tcIdentityNumber");
            ValidationBindings.setValidationKey(this.genderLayout, "genderIndex");
            ValidationBindings.setValidationKey(this.nameLayout, "name");
            TextViewBindings.setTextWatcher(this.nameInput, this.nameInputandroidTextAttrChanged);
            // The three inherited views get watchers too: titleView for closeness, hintView for
            // gender and textInput for the identity number.
            TextViewBindings.setTextWatcher(this.titleView, this.closenessInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.hintView, this.genderInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.textInput, this.tcIdentityNumberInputandroidTextAttrChanged);
        }
        // The error display and the loading overlay both target the root layout; masks 0x1c00 and
        // 0x1a00 fire on their own bit, on a new view model or on a full invalidation.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            ValidationBindings.showValidationErrors(this.mboundView0, viewModelErrorsGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // A null Boolean is passed on unchanged when the view model or its value is absent;
            // the third argument is always null here.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, viewModelIsLoadingGet, null);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // All writes come after all reads, so each view gets the value snapshotted in this
            // pass, and a source whose bit is clear leaves its view unchanged.
            TextViewBindings.setTextIfChanged(this.headerText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindings.setTextIfChanged(this.surnameInput, viewModelSurnameTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindings.setTextIfChanged(this.birthPlaceInput, viewModelBirthPlaceTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindings.setTextIfChanged(this.motherNameInput, viewModelMotherNameTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindings.setTextIfChanged(this.fatherNameInput, viewModelFatherNameTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindings.setTextIfChanged(this.nameInput, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The closeness and gender values go into the inherited titleView and hintView rather
            // than into an EditText field of this class.
            TextViewBindings.setTextIfChanged(this.titleView, viewModelSelectedClosenessTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindings.setTextIfChanged(this.hintView, viewModelSelectedGenderTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // tcIdentityNumberText is written into textInput, the EditText from slot 5.
            TextViewBindings.setTextIfChanged(this.textInput, viewModelTcIdentityNumberTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from any set bit until executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since 0x1000 is part of every mask and
            // already forces every step.
            mDirtyFlags = 0x1000L;
        }
        // The actual binding runs later, when the scheduled rebind calls executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 to 10, in the same order
        // as the source blocks in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onGenderTextChanged(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onBirthPlaceTextChanged(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onClosenessTextChanged(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onSurnameTextChanged(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onTcIdentityNumberTextChanged(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onMotherNameTextChanged(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onFatherNameTextChanged(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onNameTextChanged(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onHeaderTextChanged(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                return onLoadingChanged(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData<?> liveData = (androidx.lifecycle.MutableLiveData<?>) object;
                // validation errors list
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PersonalInfoViewModel viewModel) {
        // The view model is stored before 0x800 is set, so the next executeBindings reads the new
        // one. notifyPropertyChanged informs callbacks registered on this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x800 is set here, so validation keys and watchers are not reapplied, but every
            // source block still runs because each mask includes 0x800.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}

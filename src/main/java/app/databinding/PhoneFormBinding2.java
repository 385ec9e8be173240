/*
 * Binds a phone-payment form to a PhonePaymentViewModel by observing eight LiveData slots from the
 * view model. A change in slot N sets one dirty bit through onFieldChange; setViewModel sets bit
 * 256 and invalidateAll sets bit 512. executeBindings snapshots the bits, re-registers the
 * LiveData whose masks match and writes only the affected views. Four InverseBindingListeners
 * carry edits the other way, writing each field's text back into the view model. A ClickListener
 * sends confirm-button clicks to submitPhonePayment.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.payment.viewmodel.PhonePaymentViewModel;
import app.ui.listeners.ClickListener;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import model4.SelectionItem;

import java.util.List;

import ui.labels.LabelBinder;

public final class PhoneFormBinding2 extends ActionInputBinding implements ClickListener.PositionClickCallback {
    /**
     * These listeners handle the reverse direction of the two-way binding: each is attached as a
     * text watcher in the 512 block and copies its view's text into the view model.
     */
    public final InverseBindingListener titleViewTextChanged;
    public final InverseBindingListener inputFieldTextChanged;
    public final InverseBindingListener foreignPhoneTextChanged;
    public final InverseBindingListener phoneTextChanged;
    /**
     * Bits 1 to 128 stand for LiveData slots 0 to 7, bit 256 for a new view model and bit 512 for
     * a full refresh. The field is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final FrameLayout contentFrame;
    public final EditText foreignPhoneInput;
    public final LinearLayout buttonContainer;
    public final WalletLabelLayout tcknoLayout;
    public final WalletLabelLayout phoneLayout;
    public final PhoneNumberEditText phoneInput;
    public final WalletLabelLayout foreignPhoneLayout;
    /**
     * Routes confirmButton clicks to onPositionClicked.
     */
    public final ClickListener clickListener;

    public PhoneFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps twelve view slots from the root in one pass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    // Takes the views mapped once from the layout so the super call can use them.
    private PhoneFormBinding2(DataBindingComponent bindingComponent, View root, Object[] objectArr) {
        // confirmButton (slot 11), titleView (6), labelLayout (5) and inputField (4) are fields of
        // ActionInputBinding, so they go to the super call. The other slots become fields here.
        super(bindingComponent, root, (WalletButton) objectArr[11], (TextView) objectArr[6], (WalletLabelLayout) objectArr[5], (EditText) objectArr[4]);
        // Writes the title text into the label of the SelectionItem already held by
        // getCountryCode(), changing it in place rather than setting a new LiveData value. A null
        // view model, LiveData or item turns the edit into a no-op.
        this.titleViewTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ActionInputBinding outer = PhoneFormBinding2.this;
                String title = TextViewBindings.getTextString(outer.titleView);
                PhonePaymentViewModel viewModel = outer.viewModel;
                if (viewModel != null) {
                    LiveData countryCode = viewModel.getCountryCode();
                    if (countryCode != null) {
                        SelectionItem item = (SelectionItem) countryCode.getValue();
                        if (item != null) {
                            item.setLabel(title);
                        }
                    }
                }
            }
        };
        // Sends inputField text through setValue to getTckNo(), the LiveData that executeBindings
        // observes in slot 2.
        this.inputFieldTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                ActionInputBinding outer = PhoneFormBinding2.this;
                String number = TextViewBindings.getTextString(outer.inputField);
                PhonePaymentViewModel viewModel = outer.viewModel;
                if (viewModel != null) {
                    MutableLiveData tcknoData = viewModel.getTckNo();
                    if (tcknoData != null) {
                        tcknoData.setValue(number);
                    }
                }
            }
        };
        // Sends foreignPhoneInput text to getForeignPhoneNumber(), the LiveData observed in slot
        // 3.
        this.foreignPhoneTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                PhoneFormBinding2 outer = PhoneFormBinding2.this;
                String foreignNumber = TextViewBindings.getTextString(outer.foreignPhoneInput);
                PhonePaymentViewModel viewModel = outer.viewModel;
                if (viewModel != null) {
                    MutableLiveData foreignPhone = viewModel.getForeignPhoneNumber();
                    if (foreignPhone != null) {
                        foreignPhone.setValue(foreignNumber);
                    }
                }
            }
        };
        // Sends phoneInput text to getPhoneNumber(), the LiveData observed in slot 0.
        this.phoneTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                PhoneFormBinding2 outer = PhoneFormBinding2.this;
                String phone = TextViewBindings.getTextString(outer.phoneInput);
                PhonePaymentViewModel viewModel = outer.viewModel;
                if (viewModel != null) {
                    MutableLiveData phoneNumber = viewModel.getPhoneNumber();
                    if (phoneNumber != null) {
                        phoneNumber.setValue(phone);
                    }
                }
            }
        };
        // -1 sets every bit; invalidateAll() at the end of this constructor replaces it with 512.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find each view, including the four views that
        // ActionInputBinding owns.
        this.confirmButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.labelLayout.setTag((Object) null);
        this.inputField.setTag((Object) null);
        // Slot 0, the ScrollView, gets no field; it is only untagged.
        ScrollView scrollView = (ScrollView) objectArr[0];
        scrollView.setTag((Object) null);
        FrameLayout frameLayout2 = (FrameLayout) objectArr[1];
        this.contentFrame = frameLayout2;
        frameLayout2.setTag((Object) null);
        EditText editText = (EditText) objectArr[10];
        this.foreignPhoneInput = editText;
        editText.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objectArr[2];
        this.buttonContainer = linearLayout;
        linearLayout.setTag((Object) null);
        WalletLabelLayout walletLabelLayout = (WalletLabelLayout) objectArr[3];
        this.tcknoLayout = walletLabelLayout;
        walletLabelLayout.setTag((Object) null);
        WalletLabelLayout walletLabelLayout2 = (WalletLabelLayout) objectArr[7];
        this.phoneLayout = walletLabelLayout2;
        walletLabelLayout2.setTag((Object) null);
        PhoneNumberEditText phoneNumberEditText = (PhoneNumberEditText) objectArr[8];
        this.phoneInput = phoneNumberEditText;
        phoneNumberEditText.setTag((Object) null);
        WalletLabelLayout walletLabelLayout3 = (WalletLabelLayout) objectArr[9];
        this.foreignPhoneLayout = walletLabelLayout3;
        walletLabelLayout3.setTag((Object) null);
        setRootTag(root);
        // Created before invalidateAll(), so the 512 block in executeBindings has a listener to
        // install on confirmButton.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setter call or LiveData change.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing and drops any pending bits. Nothing is lost, because every
            // mask in executeBindings includes 512.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Receives onFieldChange's fieldId and sets a bit only for fieldId 0. Slot 1 is the
     * getCountryCode() LiveData, and bit 2 reruns the titleView text. Returning true tells
     * ViewDataBinding that a rebind is needed.
     */
    public final boolean onChangeCountry(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 3, the getForeignPhoneNumber() LiveData; bit 8 rewrites foreignPhoneInput.
     */
    public final boolean onChangeForeignPhone(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 0, the getPhoneNumber() LiveData; bit 1 rewrites phoneInput.
     */
    public final boolean onChangePhoneNumber(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 4, the loading LiveData; bit 16 updates the loading overlay on contentFrame.
     */
    public final boolean onChangeLoading(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles slot 2, which executeBindings registers to getTckNo(); bit 4 rewrites inputField.
     */
    public final boolean onChangeCountryCode(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 5, which is registered to getTurkeySelected(); bit 32 switches the visibility
     * of the two phone layouts.
     */
    public final boolean onChangeTcknoVisible(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles slot 6, the messageQueue.items LiveData; bit 64 reruns showValidationErrors.
     */
    public final boolean onChangeCountryList(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The slot number picks the handler. Slot 7 (submitEnabled) has no helper and sets bit 128
        // inline. An unknown slot returns false and leaves the flags alone.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangePhoneNumber(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeCountry(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeCountryCode(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeForeignPhone(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeLoading(fieldId);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeTcknoVisible(fieldId);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeCountryList(fieldId);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PhonePaymentViewModel viewModel) {
        // Bit 256 is in every data mask (769 to 896) but not in 512. A new view model therefore
        // re-registers all eight LiveData and rewrites every bound view, but skips the one-time
        // listener and max-length setup.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int callbackId) {
        // Ignores the callback id; with no view model the click does nothing.
        PhonePaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitPhonePayment();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean viewModelLoadingIsTrue;
        String phoneNumberValue;
        String foreignPhoneNumberValue;
        MutableLiveData viewModelTurkeySelected;
        Boolean viewModelTurkeySelectedValue;
        int localizedVisibilityForForeignPhone;
        String tcknoValue;
        int localizedVisibilityForPhone;
        String countryLabel;
        List<BindingItem> blockingErrors;
        int submitVisibility;
        synchronized (this) {
            // Snapshots and clears the bits under the lock; any change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the view model once, so every group below uses the same one even if setViewModel
        // runs meanwhile.
        PhonePaymentViewModel viewModel = this.viewModel;
        // Every mask below lies within these ten bits, so when none of them is set the defaults in
        // the else branch are never written to a view.
        if ((1023 & dirtyFlags) != 0) {
            // 769 is 512|256|1. For example, when the phone LiveData emits, onFieldChange(0, data,
            // 0) sets bit 1. Of all the groups, only this one and the phoneInput write at the end
            // then run.
            if ((dirtyFlags & 769) != 0) {
                MutableLiveData viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                // Re-registering on every pass makes slot 0 follow whichever LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, (LiveData) viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    phoneNumberValue = (String) viewModelPhoneNumber.getValue();
                } else {
                    phoneNumberValue = null;
                }
            } else {
                phoneNumberValue = null;
            }
            if ((dirtyFlags & 770) != 0) {
                // Slot 1 holds getCountryCode(). Only the item's label reaches the view, and a
                // null item gives a null label.
                MutableLiveData viewModelCountry = viewModel != null ? viewModel.getCountryCode() : null;
                updateLiveDataRegistration(1, (LiveData) viewModelCountry);
                SelectionItem countryValue = viewModelCountry != null ? (SelectionItem) viewModelCountry.getValue() : null;
                if (countryValue != null) {
                    countryLabel = countryValue.getLabel();
                } else {
                    countryLabel = null;
                }
            } else {
                countryLabel = null;
            }
            if ((dirtyFlags & 772) != 0) {
                // Slot 2 holds getTckNo(), and its value is written to inputField.
                MutableLiveData viewModelTckNo = viewModel != null ? viewModel.getTckNo() : null;
                updateLiveDataRegistration(2, (LiveData) viewModelTckNo);
                if (viewModelTckNo != null) {
                    tcknoValue = (String) viewModelTckNo.getValue();
                } else {
                    tcknoValue = null;
                }
            } else {
                tcknoValue = null;
            }
            if ((dirtyFlags & 776) != 0) {
                MutableLiveData viewModelForeignPhoneNumber = viewModel != null ? viewModel.getForeignPhoneNumber() : null;
                updateLiveDataRegistration(3, (LiveData) viewModelForeignPhoneNumber);
                if (viewModelForeignPhoneNumber != null) {
                    foreignPhoneNumberValue = (String) viewModelForeignPhoneNumber.getValue();
                } else {
                    foreignPhoneNumberValue = null;
                }
            } else {
                foreignPhoneNumberValue = null;
            }
            // loading is read as a field of the view model, not through a getter. Its value goes
            // to the loading overlay on contentFrame.
            if ((dirtyFlags & 784) != 0) {
                MutableLiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(4, (LiveData) viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingIsTrue = (Boolean) viewModelLoading.getValue();
                } else {
                    viewModelLoadingIsTrue = null;
                }
            } else {
                viewModelLoadingIsTrue = null;
            }
            if ((dirtyFlags & 800) != 0) {
                if (viewModel != null) {
                    viewModelTurkeySelected = viewModel.getTurkeySelected();
                } else {
                    viewModelTurkeySelected = null;
                }
                updateLiveDataRegistration(5, (LiveData) viewModelTurkeySelected);
                if (viewModelTurkeySelected != null) {
                    viewModelTurkeySelectedValue = (Boolean) viewModelTurkeySelected.getValue();
                } else {
                    viewModelTurkeySelectedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so before any value arrives the
                // foreign-phone layout shows and the phone layout is hidden.
                boolean turkeyViewModelTurkeySelectedValue = ViewDataBinding.safeUnbox(viewModelTurkeySelectedValue);
                if ((dirtyFlags & 800) != 0) {
                    if (turkeyViewModelTurkeySelectedValue) {
                        dirtyFlags |= 34816;
                    } else {
                        dirtyFlags |= 17408;
                    }
                }
                // true shows phoneLayout and hides foreignPhoneLayout, and false does the reverse,
                // so exactly one of the two is visible after this pass.
                if (turkeyViewModelTurkeySelectedValue) {
                    localizedVisibilityForPhone = View.VISIBLE;
                } else {
                    localizedVisibilityForPhone = View.GONE;
                }
                if (turkeyViewModelTurkeySelectedValue) {
                    localizedVisibilityForForeignPhone = View.GONE;
                } else {
                    localizedVisibilityForForeignPhone = View.VISIBLE;
                }
            } else {
                localizedVisibilityForForeignPhone = 0;
                localizedVisibilityForPhone = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                MutableLiveData<List<BindingItem>> list;
                if (viewModel != null) {
                    // Slot 6 observes the view model's messageQueue.items list, which is passed
                    // unchanged to showValidationErrors.
                    list = viewModel.messageQueue.items;
                } else {
                    list = null;
                }
                updateLiveDataRegistration(6, (LiveData) list);
                if (list != null) {
                    blockingErrors = list.getValue();
                } else {
                    blockingErrors = null;
                }
            } else {
                blockingErrors = null;
            }
            if ((dirtyFlags & 896) != 0) {
                // Slot 7 is submitEnabled. A null or false value hides buttonContainer with GONE,
                // and true shows it.
                MutableLiveData viewModelSubmitEnabled = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(7, (LiveData) viewModelSubmitEnabled);
                Boolean submitEnabledValue = null;
                if (viewModelSubmitEnabled != null) {
                    submitEnabledValue = (Boolean) viewModelSubmitEnabled.getValue();
                }
                boolean viewModelSubmitEnabledValue2 = ViewDataBinding.safeUnbox(submitEnabledValue);
                if ((dirtyFlags & 896) != 0) {
                    if (viewModelSubmitEnabledValue2) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                submitVisibility = viewModelSubmitEnabledValue2 ? View.VISIBLE : View.GONE;
            } else {
                submitVisibility = 0;
            }
        } else {
            localizedVisibilityForForeignPhone = 0;
            submitVisibility = 0;
            phoneNumberValue = null;
            countryLabel = null;
            tcknoValue = null;
            foreignPhoneNumberValue = null;
            viewModelLoadingIsTrue = null;
            localizedVisibilityForPhone = 0;
            blockingErrors = null;
        }
        // Only a full refresh (bit 512) installs the listeners, validation keys, length limits and
        // accessory links. None of these reads view-model data, so the view model bit 256 does not
        // repeat them.
        if ((dirtyFlags & 512) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
            TextViewBindings.setTextWatcher(this.titleView, this.titleViewTextChanged);
            ValidationBindings.setValidationKey(this.labelLayout, "countryCode");
            // The length limits are 11 characters for inputField and 12 for foreignPhoneInput;
            // phoneInput gets no limit here.
            TextViewBindings.setMaxLength(this.inputField, 11);
            TextViewBindings.setTextWatcher(this.inputField, this.inputFieldTextChanged);
            TextViewBindings.setMaxLength(this.foreignPhoneInput, 12);
            TextViewBindings.setTextWatcher(this.foreignPhoneInput, this.foreignPhoneTextChanged);
            // Each accessory link text is read from string resources through the label layout's
            // own resources. phoneLayout and foreignPhoneLayout use the same resource.
            LabelBinder.setAccessoryLink(this.tcknoLayout, this.tcknoLayout.getResources().getString(2131822349));
            ValidationBindings.setValidationKey(this.tcknoLayout, "tckno");
            LabelBinder.setAccessoryLink(this.phoneLayout, this.phoneLayout.getResources().getString(2131822347));
            ValidationBindings.setValidationKey(this.phoneLayout, "phoneNumber");
            TextViewBindings.setTextWatcher(this.phoneInput, this.phoneTextChanged);
            LabelBinder.setAccessoryLink(this.foreignPhoneLayout, this.foreignPhoneLayout.getResources().getString(2131822347));
            ValidationBindings.setValidationKey(this.foreignPhoneLayout, "foreignPhoneNumber");
        }
        // Each write below reuses its group's mask, so a view is touched only when its own value
        // was recomputed above.
        if ((dirtyFlags & 770) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, countryLabel);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindings.setTextIfChanged(this.inputField, tcknoValue);
        }
        // Validation errors and the loading overlay both target contentFrame.
        if ((dirtyFlags & 832) != 0) {
            ValidationBindings.showValidationErrors(this.contentFrame, blockingErrors);
        }
        if ((dirtyFlags & 784) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.contentFrame, viewModelLoadingIsTrue, null);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindings.setTextIfChanged(this.foreignPhoneInput, foreignPhoneNumberValue);
        }
        if ((896 & dirtyFlags) != 0) {
            this.buttonContainer.setVisibility(submitVisibility);
        }
        // Both layouts are updated together from the single turkeySelected value computed above.
        if ((dirtyFlags & 800) != 0) {
            this.phoneLayout.setVisibility(localizedVisibilityForPhone);
            this.foreignPhoneLayout.setVisibility(localizedVisibilityForForeignPhone);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneInput, phoneNumberValue);
        }
    }
}

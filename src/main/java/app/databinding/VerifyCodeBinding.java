/*
 * Binds a code-entry screen to an OtpViewModel. Eight of its LiveData fields drive texts,
 * visibility, loading state, validation errors and the SMS switch's checked state, while two
 * inverse listeners write the switch and the input text back. Each LiveData is registered under a
 * local field id from 0 to 7 and owns one dirty bit from 0x1 to 0x80; 0x100 marks a new view model
 * and 0x200 a full refresh. Changes only set bits, and executeBindings reads, registers and
 * applies just the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.text.TextViewBindings;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.viewmodel3.OtpViewModel;
import app.wallet.dialog.ErrorDialogInfo;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import switchbinding.SwitchBindingAdapters;
import textfield.TextFieldBindings;

import java.util.List;

public final class VerifyCodeBinding extends PasswordScreenBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;
    public final WalletLabelLayout otpLabel;
    public final WalletSwitchView smsSwitch;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, each cast in the private constructor; unlike the other concrete
        // bindings here, no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the base constructor by position, so these slot indexes must match its
        // parameter order; slots 0, 4 and 6 are kept in this class.
        super(bindingComponent, root, (FloatingActionButton) bindings[10], (WalletButton) bindings[9],
                (TextView) bindings[2], (PasswordInputView) bindings[5], (TextView) bindings[3],
                (WalletButton) bindings[7], (TextView) bindings[8], (TextView) bindings[1]);
        this.fab.setTag(null);
        this.submitButton.setTag(null);
        titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpLabel = (WalletLabelLayout) bindings[4];
        this.otpLabel.setTag(null);
        this.smsSwitch = (WalletSwitchView) bindings[6];
        this.smsSwitch.setTag(null);
        passwordInput.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field assigned and the root tag set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is in every LiveData mask and alone guards the
            // listener setup, so the next pass re-reads all eight LiveData and reattaches both
            // listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i1) {
        // Local field id n sets bit 1 << n for ids 0 to 7; only observable field id 0, the
        // LiveData value itself, counts as a change, and other ids return false without marking
        // anything.
        switch (localFieldId) {
            case 0: {
                return onChangeOtpViewModelSeconds(i1);
            }
            case 1: {
                return onChangeOtpViewModelState(i1);
            }
            case 2: {
                return onChangeOtpViewModelMessage(i1);
            }
            case 3: {
                return onChangeOtpViewModelVisible(i1);
            }
            case 4: {
                return onChangeOtpViewModelExpired(i1);
            }
            case 5: {
                return onChangeOtpViewModelItems(i1);
            }
            case 6: {
                return onChangeOtpViewModelLoading(i1);
            }
            case 7: {
                if (i1 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OtpViewModel viewModel) {
        // 0x100 is in every LiveData mask, so the new model's fields replace the old
        // registrations; the listener block is not re-run, because both listeners read
        // this.viewModel at each change.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes after this set fresh bits for the next
            // pass, and the derived bits added below go only into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OtpViewModel viewModel = this.viewModel;
        boolean viewModelSecondsPositive = false;
        String viewModelSecondsValue1 = null;
        int viewModelStateLevel = 0;
        String viewModelStateMessage = null;
        String viewModelStateNegativeText = null;
        String viewModelStateDetail = null;
        String viewModelPhoneNumberValue = null;
        boolean viewModelVisible = false;
        List<BindingItem> viewModelItemsValue = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingInverse = false;
        boolean viewModelCodeValid = false;

        // 0x3ff covers the ten source bits; bits from 0x400 upward are only added inside this
        // method.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x311 is a seconds change (0x1), an expiry change (0x10), a new model or a full
            // refresh; expiry is included because the hint and secondary-button visibility depend
            // on both values.
            if ((dirtyFlags & 0x311L) != 0) {
                MutableLiveData<Integer> viewModelSeconds = null;
                if (viewModel != null) {
                    viewModelSeconds = viewModel.tickSeconds;
                }
                updateLiveDataRegistration(0, viewModelSeconds);

                // safeUnbox turns a null LiveData or null value into 0, so a missing timer counts
                // as no seconds left.
                int seconds = safeUnbox(viewModelSeconds != null ? viewModelSeconds.getValue() : null);
                viewModelSecondsPositive = seconds > 0;
                if ((dirtyFlags & 0x311L) != 0) {
                    // Either branch sets one of the 0x60000 bits (0x20000 when positive, 0x40000
                    // otherwise), which makes the timerExpired block below run whenever this block
                    // did.
                    if (viewModelSecondsPositive) {
                        dirtyFlags |= 0xa0000L;
                    } else {
                        dirtyFlags |= 0x50000L;
                    }
                }

                if ((dirtyFlags & 0x301L) != 0) {
                    // Computed only under 0x301, so an expiry change alone refreshes visibility
                    // but keeps the old hint text; 30 seconds, for example, is inserted as the
                    // text 30.
                    viewModelSecondsValue1 = String.format("%1$s sn. sonra yeniden SMS gönderebilirsiniz.",
                            String.valueOf(seconds));
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<ErrorDialogInfo> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.smsResult;
                }
                updateLiveDataRegistration(1, viewModelState);

                ErrorDialogInfo viewModelStateValue = null;
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }

                // A null ErrorDialogInfo keeps level 0 and all three texts null, which clears
                // titleText, subtitleText and footerText and passes 0 to setLength.
                if (viewModelStateValue != null) {
                    viewModelStateLevel = viewModelStateValue.level;
                    viewModelStateMessage = viewModelStateValue.message;
                    viewModelStateNegativeText = viewModelStateValue.negativeText;
                    viewModelStateDetail = viewModelStateValue.positiveText;
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> viewModelTimerActive = null;
                if (viewModel != null) {
                    viewModelTimerActive = viewModel.timerActive;
                }
                updateLiveDataRegistration(3, viewModelTimerActive);

                // A null value reads as false, so the SMS switch is hidden while the timer state
                // is unknown.
                viewModelVisible = safeUnbox(viewModelTimerActive != null ? viewModelTimerActive.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<List<BindingItem>> viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(5, viewModelItems);

                if (viewModelItems != null) {
                    // The list is handed unchanged to showValidationErrors on the root layout,
                    // null included.
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> viewModelResendEnabled = null;
                if (viewModel != null) {
                    viewModelResendEnabled = viewModel.resendEnabled;
                }
                updateLiveDataRegistration(6, viewModelResendEnabled);

                // The resendEnabled value is what drives the loading and clickable states applied
                // further down.
                viewModelLoading = safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
                viewModelLoadingInverse = !viewModelLoading;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> viewModelCodeValidData = null;
                if (viewModel != null) {
                    viewModelCodeValidData = viewModel.codeValid;
                }
                updateLiveDataRegistration(7, viewModelCodeValidData);

                viewModelCodeValid = safeUnbox(viewModelCodeValidData != null ? viewModelCodeValidData.getValue() : null);
            }
        }

        boolean viewModelExpired = false;
        boolean viewModelExpiredInverse = false;
        // Must run after the seconds block because it depends on the 0x60000 bits that block adds.
        // Its own change bit 0x10 is part of 0x311, so an expiry change re-runs the seconds block
        // and therefore this one.
        if ((dirtyFlags & 0x60000L) != 0) {
            MutableLiveData<Boolean> viewModelTimerExpired = null;
            if (viewModel != null) {
                viewModelTimerExpired = viewModel.timerExpired;
            }
            updateLiveDataRegistration(4, viewModelTimerExpired);

            viewModelExpired = safeUnbox(viewModelTimerExpired != null ? viewModelTimerExpired.getValue() : null);
            // The inverse is only computed when seconds are positive and otherwise stays false,
            // which is enough because showHint also needs positive seconds.
            if ((dirtyFlags & 0x20000L) != 0) {
                viewModelExpiredInverse = !viewModelExpired;
            }
        }

        int secondaryButtonVisibility = 0;
        int hintTextVisibility = 0;
        if ((dirtyFlags & 0x311L) != 0) {
            // The countdown hint shows only while seconds remain and the code has not expired;
            // the secondary button shows only once the countdown is over and the code has not expired.
            boolean showHint = viewModelSecondsPositive && viewModelExpiredInverse;
            // Example: 30 seconds left and not expired gives showHint true and hideSecondaryButton
            // true, so the hint shows and the button is gone; 0 seconds and not expired shows the
            // button; 0 seconds and expired hides both.
            boolean hideSecondaryButton = viewModelSecondsPositive || viewModelExpired;
            if (showHint) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            hintTextVisibility = showHint ? View.VISIBLE : View.GONE;
            if (hideSecondaryButton) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            secondaryButtonVisibility = hideSecondaryButton ? View.GONE : View.VISIBLE;
        }

        // A true resendEnabled sets loading on submitButton, smsSwitch and secondaryButton, makes
        // fab and both buttons unclickable and disables passwordInput; false reverses each of
        // these.
        if ((dirtyFlags & 0x340L) != 0) {
            this.fab.setClickable(viewModelLoadingInverse);
            this.submitButton.setLoading(viewModelLoading);
            this.submitButton.setClickable(viewModelLoadingInverse);
            this.smsSwitch.setLoading(viewModelLoading);
            this.secondaryButton.setLoading(viewModelLoading);
            this.secondaryButton.setClickable(viewModelLoadingInverse);
            passwordInput.setEnabled(viewModelLoadingInverse);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, viewModelStateMessage);
            // The dialog level is passed as the input length; with no dialog info this is 0.
            this.passwordInput.setLength(viewModelStateLevel);
            TextViewBindings.setTextIfChanged(this.subtitleText, viewModelStateNegativeText);
            TextViewBindings.setTextIfChanged(this.footerText, viewModelStateDetail);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ValidationBindings.showValidationErrors(this.rootLayout, viewModelItemsValue);
        }
        // Runs only on a full refresh, so the validation key and both listeners are set once per
        // invalidateAll, not on value changes or setViewModel.
        if ((dirtyFlags & 0x200L) != 0) {
            ValidationBindings.setValidationKey(this.otpLabel, "otpError");
            SwitchBindingAdapters.bindCheckedChangeListener(this.smsSwitch, checkedListener);
            TextFieldBindings.addTextChangeListener(this.passwordInput, textListener);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindings.setTextIfChanged(this.hintText, viewModelSecondsValue1);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // codeValid flows both ways: this sets the switch, and checkedListener writes the
            // switch state back into the same LiveData.
            this.smsSwitch.setChecked(viewModelCodeValid);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.smsSwitch.setVisibility(viewModelVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // phoneNumber is both the source of this text and the target of textListener, so the
            // input and the LiveData stay in step through one value.
            TextFieldBindings.setTextIfChanged(this.passwordInput, viewModelPhoneNumberValue);
        }
    }

    public final boolean onChangeOtpViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, the bit executeBindings uses for phoneNumber, registered as local field 2.
     */
    public final boolean onChangeOtpViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-runs the seconds block, whose derived bits in turn re-read timerExpired.
     */
    public final boolean onChangeOtpViewModelExpired(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOtpViewModelSeconds(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOtpViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 guards the timerActive read that sets smsSwitch visibility.
     */
    public final boolean onChangeOtpViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 guards the resendEnabled read that drives the loading and clickable states.
     */
    public final boolean onChangeOtpViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Writes the switch state back into the view model.
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Drops the value when there is no view model or codeValid is null; this.viewModel is
            // read at call time, so the listener follows setViewModel without being reattached.
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(VerifyCodeBinding.this.smsSwitch);
            OtpViewModel viewModel = VerifyCodeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> codeValid = viewModel.codeValid;
                if (codeValid != null) {
                    codeValid.setValue(checked);
                }
            }
        }
    };

    // Writes the entered code back into the view model.
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same pattern as checkedListener; the text goes into phoneNumber, the LiveData that
            // executeBindings writes back into passwordInput under bit 0x4.
            String password = TextFieldBindings.getTextValue(passwordInput);
            OtpViewModel viewModel = VerifyCodeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.setValue(password);
                }
            }
        }
    };
}

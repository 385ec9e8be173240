/*
 * Two-way binding between a PasswordSetupViewModel and a form showing an email, a mobile number,
 * two password inputs, a frequency label, a terms switch labelled with the country name, and a
 * loading overlay that also shows validation errors. executeBindings reads nine LiveData fields of
 * the model, registers each as local field 0 to 8, and writes their values to views. When one
 * changes, onFieldChange sets only that field's dirty bit, so the next rebind rewrites only the
 * views it feeds. Three InverseBindingListener fields push user edits from the switch and both
 * password inputs back into the model. Bit 512 marks a new model and bit 1024 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.payment.viewmodel.PasswordSetupViewModel;
import app.util.EmptyChecker;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import model4.SelectionItem;
import ui.labels.LabelBinder;
import switchbinding.SwitchBindingAdapters;

import java.util.List;

public final class PasswordSwitchFormBinding extends SummaryBinding4 {
    public final FrameLayout loadingContainer;
    public final TextView emailText;
    public final TextView mobileText;
    public final WalletLabelLayout passwordLayout;
    public final EditText passwordInput;
    public final WalletLabelLayout passwordAgainLayout;
    public final EditText passwordAgainInput;
    public final TextView frequencyText;
    public final WalletSwitchView termsSwitch;
    /**
     * Bits 1 to 256 are the dirty bits of local fields 0 to 8, bit 512 is a new view model and bit
     * 1024 is full invalidation. The initial -1 is replaced by 1024 in the constructor.
     */
    public long dirtyFlags = -1L;

    public PasswordSwitchFormBinding(DataBindingComponent component, View root) {
        // Twelve slots: 0 is the root ScrollView, slots 1 to 7, 9 and 10 fill this class's fields,
        // and slots 8 and 11 become the inherited infoLayout and submitButton.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, null));
    }

    private PasswordSwitchFormBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (WalletButton) views[11], (WalletLabelLayout) views[8]);
        this.submitButton.setTag(null);
        this.infoLayout.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        this.loadingContainer = (FrameLayout) views[1];
        this.loadingContainer.setTag(null);
        this.termsSwitch = (WalletSwitchView) views[10];
        this.termsSwitch.setTag(null);
        this.emailText = (TextView) views[2];
        this.emailText.setTag(null);
        this.mobileText = (TextView) views[3];
        this.mobileText.setTag(null);
        this.passwordLayout = (WalletLabelLayout) views[4];
        this.passwordLayout.setTag(null);
        this.passwordInput = (EditText) views[5];
        this.passwordInput.setTag(null);
        this.passwordAgainLayout = (WalletLabelLayout) views[6];
        this.passwordAgainLayout.setTag(null);
        this.passwordAgainInput = (EditText) views[7];
        this.passwordAgainInput.setTag(null);
        this.frequencyText = (TextView) views[9];
        this.frequencyText.setTag(null);
        setRootTag(root);
        // Sets bit 1024, the only bit that attaches the listeners and validation keys, so the
        // first rebind installs them.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PasswordSetupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Despite its name, this handles local field 0, the countryName LiveData, and marks bit 1.
     * Like the seven handlers after it, it ignores any fieldId other than 0 and returns whether it
     * marked anything.
     */
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 1 is the emailAddress LiveData, so bit 2 reruns only the email text.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Local field 2 is the selected frequency; bit 4 rewrites the frequency label.
     */
    public final boolean onDescriptionChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local field 3 is loading; bit 8 drives both the submit button's clickability and the
     * overlay.
     */
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Local field 4 is termsAccepted; bit 16 resets the switch's checked state.
     */
    public final boolean onSwitchChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Local field 5 is the message queue's items; bit 32 redraws the validation errors.
     */
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Local field 6 is mobileNumber; bit 64 rewrites the mobile text.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Local field 7 is the password LiveData; bit 128 rewrites the first password input.
     */
    public final boolean onPasswordChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Stores the switch's checked state in termsAccepted, dropping the change when there is no
     * model or no LiveData. Setting the LiveData marks bit 16 through onSwitchChanged, so the
     * switch is set again to the value it just reported.
     */
    public final InverseBindingListener termsAcceptedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(PasswordSwitchFormBinding.this.termsSwitch);
            PasswordSetupViewModel model = PasswordSwitchFormBinding.this.viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Boolean> termsAccepted = model.termsAccepted;
                if (termsAccepted != null) {
                    termsAccepted.setValue(checked);
                }
            }
        }
    };

    /**
     * Copies the password input's text into the LiveData from getPassword(). The resulting bit 128
     * sends that same text back to the input through setTextIfChanged.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(PasswordSwitchFormBinding.this.passwordInput);
            PasswordSetupViewModel model = PasswordSwitchFormBinding.this.viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<String> password = model.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };

    /**
     * Does the same for the repeat input and getPasswordAgain(), round-tripping through bit 256.
     */
    public final InverseBindingListener passwordAgainListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(PasswordSwitchFormBinding.this.passwordAgainInput);
            PasswordSetupViewModel model = PasswordSwitchFormBinding.this.viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<String> passwordAgain = model.getPasswordAgain();
                if (passwordAgain != null) {
                    passwordAgain.setValue(text);
                }
            }
        }
    };

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, so case n
     * handles the LiveData registered at n. Index 8, the repeat password, is handled inline with
     * bit 256, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return this.onHeaderChanged(fieldId);
            case 1:
                return this.onTitleChanged(fieldId);
            case 2:
                return this.onDescriptionChanged(fieldId);
            case 3:
                return this.onEnabledChanged(fieldId);
            case 4:
                return this.onSwitchChanged(fieldId);
            case 5:
                return this.onItemsChanged(fieldId);
            case 6:
                return this.onSubtitleChanged(fieldId);
            case 7:
                return this.onPasswordChanged(fieldId);
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;

        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and zeroing the word under the lock means a change that arrives while views
            // are being written sets a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        PasswordSetupViewModel model = this.viewModel;
        String countryName;
        boolean submitClickable;
        String passwordAgain;
        String password;
        String mobileNumber;
        List<BindingItem> items;
        Boolean loading;
        String frequencyLabel;
        String emailAddress;
        int countryVisibility;
        boolean termsAccepted;
        // 2047 covers bits 1 through 1024. If none is set, every local keeps its default and no
        // view below is touched, because each write is gated by a mask that also needs one of
        // these bits.
        if ((flags & 2047L) != 0L) {
            // 1537 is 1024 + 512 + 1: a full invalidation, a new model, or a countryName change.
            // Each mask below is built the same way from the field's own bit, e.g. 1538 for email
            // and 1792 for the repeat password.
            long countryFlags = flags & 1537L;
            if (countryFlags != 0L) {
                androidx.lifecycle.MutableLiveData<String> countryNameData = model != null ? model.countryName : null;
                // Registering a null LiveData, as happens with a null model, drops any earlier
                // observer in slot 0, so the old model stops driving this view.
                updateLiveDataRegistration(0, countryNameData);
                countryName = countryNameData != null ? countryNameData.getValue() : null;
                boolean countryEmpty = EmptyChecker.isEmpty(countryName);
                if (countryFlags != 0L) {
                    flags |= countryEmpty ? 4096L : 2048L;
                }
                // hide the switch when there is no country name
                countryVisibility = countryEmpty ? View.GONE : View.VISIBLE;
            } else {
                countryName = null;
                countryVisibility = 0;
            }
            if ((flags & 1538L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> emailData = model != null ? model.emailAddress : null;
                updateLiveDataRegistration(1, emailData);
                emailAddress = emailData != null ? emailData.getValue() : null;
            } else {
                emailAddress = null;
            }
            if ((flags & 1540L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> frequencyData = model != null ? model.getSelectedFrequency() : null;
                updateLiveDataRegistration(2, frequencyData);
                SelectionItem selectionItem = frequencyData != null ? frequencyData.getValue() : null;
                frequencyLabel = selectionItem != null ? selectionItem.getLabel() : null;
            } else {
                frequencyLabel = null;
            }
            if ((flags & 1544L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData = model != null ? model.loading : null;
                updateLiveDataRegistration(3, loadingData);
                loading = loadingData != null ? loadingData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so with no loading value yet the
                // button stays clickable; loading true makes it unclickable.
                submitClickable = !ViewDataBinding.safeUnbox(loading);
            } else {
                // These defaults are never applied, since the writes at the end are gated by the
                // same mask that skipped the read.
                submitClickable = false;
                loading = null;
            }
            if ((flags & 1552L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> termsData = model != null ? model.termsAccepted : null;
                updateLiveDataRegistration(4, termsData);
                // A null LiveData or a null value unboxes to false, leaving the switch unchecked.
                termsAccepted = ViewDataBinding.safeUnbox(termsData != null ? termsData.getValue() : null);
            } else {
                termsAccepted = false;
            }
            if ((flags & 1568L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> itemsData = model != null ? model.messageQueue.items : null;
                updateLiveDataRegistration(5, itemsData);
                items = itemsData != null ? itemsData.getValue() : null;
            } else {
                items = null;
            }
            if ((flags & 1600L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> mobileData = model != null ? model.mobileNumber : null;
                updateLiveDataRegistration(6, mobileData);
                mobileNumber = mobileData != null ? mobileData.getValue() : null;
            } else {
                mobileNumber = null;
            }
            if ((flags & 1664L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> passwordData = model != null ? model.getPassword() : null;
                updateLiveDataRegistration(7, passwordData);
                password = passwordData != null ? passwordData.getValue() : null;
            } else {
                password = null;
            }
            if ((flags & 1792L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> passwordAgainData = model != null ? model.getPasswordAgain() : null;
                updateLiveDataRegistration(8, passwordAgainData);
                passwordAgain = passwordAgainData != null ? passwordAgainData.getValue() : null;
            } else {
                passwordAgain = null;
            }
        } else {
            passwordAgain = null;
            countryName = null;
            termsAccepted = false;
            submitClickable = false;
            countryVisibility = 0;
            emailAddress = null;
            frequencyLabel = null;
            loading = null;
            items = null;
            mobileNumber = null;
            password = null;
        }
        // Both views follow loading: the button's clickability and the overlay in
        // loadingContainer.
        if ((flags & 1544L) != 0L) {
            this.submitButton.setClickable(submitClickable);
            LoadingOverlays.updateLoadingOverlay(this.loadingContainer, loading, null);
        }
        // Only a full invalidation reaches this block. It gives the info layout and both password
        // layouts their validation keys, attaches the three inverse listeners, and adds an
        // accessory link taken from a string resource to the password layout.
        if ((flags & 1024L) != 0L) {
            ValidationBindings.setValidationKey(this.infoLayout, "periodIndex");
            SwitchBindingAdapters.bindCheckedChangeListener(this.termsSwitch, this.termsAcceptedListener);
            LabelBinder.setAccessoryLink(this.passwordLayout, this.passwordLayout.getResources()
                    .getString(2131822358));
            ValidationBindings.setValidationKey(this.passwordLayout, "password");
            TextViewBindings.setTextWatcher(this.passwordInput, this.passwordListener);
            ValidationBindings.setValidationKey(this.passwordAgainLayout, "passwordAgain");
            TextViewBindings.setTextWatcher(this.passwordAgainInput, this.passwordAgainListener);
        }
        if ((flags & 1568L) != 0L) {
            // The validation error list is shown through the loading container, not through the
            // labelled layouts.
            ValidationBindings.showValidationErrors(this.loadingContainer, items);
        }
        if ((flags & 1552L) != 0L) {
            this.termsSwitch.setChecked(termsAccepted);
        }
        if ((flags & 1537L) != 0L) {
            // The switch is labelled with the country name, and its visibility comes from the same
            // read.
            this.termsSwitch.setText(countryName);
            this.termsSwitch.setVisibility(countryVisibility);
        }
        if ((flags & 1538L) != 0L) {
            TextViewBindings.setTextIfChanged(this.emailText, emailAddress);
        }
        if ((flags & 1600L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mobileText, mobileNumber);
        }
        if ((flags & 1664L) != 0L) {
            // The text arriving here may be exactly what passwordListener just wrote into the
            // LiveData.
            TextViewBindings.setTextIfChanged(this.passwordInput, password);
        }
        if ((flags & 1792L) != 0L) {
            TextViewBindings.setTextIfChanged(this.passwordAgainInput, passwordAgain);
        }
        if ((flags & 1540L) != 0L) {
            TextViewBindings.setTextIfChanged(this.frequencyText, frequencyLabel);
        }
    }
}

/*
 * Two-way binding between a password-style form layout and a FormViewModel: eleven LiveData values
 * flow into texts, a switch, a loading overlay and validation errors, and four text watchers write
 * edited text back into LiveData. Each LiveData is registered in its own slot 0 to 10 during
 * executeBindings; a change in slot N reaches onFieldChange, which sets bit 1<<N, and the next
 * pass re-reads only values whose mask contains that bit. Bit 2048 marks a new view model and bit
 * 4096 a full refresh; both are in every value mask. The submit button's ClickListener uses this
 * binding as callback, and onPositionClicked calls submitForm.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.payment2.FormViewModel;
import app.ui.listeners.ClickListener;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import ui.labels.LabelBinder;

import java.util.List;

public final class PasswordFormBinding extends LabelFieldBinding implements ClickListener.PositionClickCallback {
    /**
     * Each watcher is created in the constructor and attached once in the 4096 setup block,
     * copying one field's text into a LiveData; go by the constructor for the pairing, since for
     * example passwordWatcher reads errorText and writes frequencyLabelLive.
     */
    public final InverseBindingListener newPasswordRetypeWatcher;
    public final InverseBindingListener newPasswordWatcher;
    public final InverseBindingListener passwordWatcher;
    public final InverseBindingListener tcknoWatcher;
    public final RelativeLayout rootLayout;
    public final TextView titleText4;
    public final WalletSwitchView switchView;
    public final WalletButton submitButton2;
    public final TextView hintText;
    public final WalletLabelLayout passwordLabel;
    public final EditText passwordField;
    public final WalletLabelLayout newPasswordLabel;
    public final EditText newPasswordField;
    public final WalletLabelLayout passwordFrequencyLabel;
    /**
     * Created at the end of the constructor with this binding as callback and id 1, then attached
     * to submitButton2 in the first full pass.
     */
    public final ClickListener clickListener;
    /**
     * Bits 1 to 1024 stand for LiveData slots 0 to 10, 2048 for a new view model and 4096 for a
     * full refresh; it starts at -1 (all bits) and the constructor's invalidateAll replaces it
     * with 4096.
     */
    public long dirtyFlags = -1;

    /**
     * Every handler below accepts only fieldId 0, the id for a change of the whole LiveData value,
     * and then ORs in one bit; the bit, not the handler's name, decides what updates. This one
     * sets 128, the bit of slot 7 (termsAcceptedLive), which drives the switch's checked state.
     */
    public final boolean onHintChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets 8, the bit of slot 3 (detailLive), which gives the switch its text.
     */
    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets 256, the bit of slot 8 (isSubmittedLive), which decides the switch's visibility.
     */
    public final boolean onVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets 16, the bit of slot 4 (getPassword), whose value fills inputField.
     */
    public final boolean onSubtitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets 1, the bit of slot 0 (getPasswordRetype), whose value fills newPasswordField.
     */
    public final boolean onNewPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets 64, the bit of slot 6 (loading), which drives the loading overlay on rootLayout.
     */
    public final boolean onPasswordFrequencyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets 2, the bit of slot 1 (frequencyLabelLive), whose value is shown in errorText.
     */
    public final boolean onPasswordRetypeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets 32, the bit of slot 5 (getTckno), whose value fills passwordField.
     */
    public final boolean onPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets 4, the bit of slot 2 (successMessageLive), whose value is shown in titleText4.
     */
    public final boolean onTcknoChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets 512, the bit of slot 9 (messageQueue.items), whose list goes to showValidationErrors.
     */
    public final boolean onLabelChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void onPositionClicked(int i) {
        FormViewModel formViewModel = this.viewModel2;
        if (formViewModel != null) {
            formViewModel.submitForm();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        Boolean bool;
        boolean z;
        List<BindingItem> list;
        String str6;
        int i;
        String str7;
        // Flags are copied and cleared under the lock, so a LiveData change during this pass sets
        // a new bit and causes another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel formViewModel = this.viewModel2;
        // 8191 is all thirteen bits from 1 to 4096; with none set, every value keeps its default
        // and none of the update blocks below run.
        if ((8191 & j) != 0) {
            // Each block follows one pattern: fetch its LiveData from the view model (null without
            // one), register it in its own slot so later changes reach onFieldChange, then read
            // the value. Registering null drops the slot's earlier observer, so swapping view
            // models stops watching the old LiveData. Example mask: 6145 is 4096 | 2048 | 1, so
            // this block runs on a full refresh, a new view model or a change in slot 0.
            if ((j & 6145) != 0) {
                MutableLiveData<String> tVar10;
                if (formViewModel != null) {
                    tVar10 = formViewModel.getPasswordRetype();
                } else {
                    tVar10 = null;
                }
                updateLiveDataRegistration(0, tVar10);
                if (tVar10 != null) {
                    str = tVar10.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 6146) != 0) {
                MutableLiveData<String> tVar9;
                if (formViewModel != null) {
                    tVar9 = formViewModel.frequencyLabelLive;
                } else {
                    tVar9 = null;
                }
                updateLiveDataRegistration(1, tVar9);
                if (tVar9 != null) {
                    str2 = tVar9.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 6148) != 0) {
                MutableLiveData<String> tVar8;
                if (formViewModel != null) {
                    tVar8 = formViewModel.successMessageLive;
                } else {
                    tVar8 = null;
                }
                updateLiveDataRegistration(2, tVar8);
                if (tVar8 != null) {
                    str3 = tVar8.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 6152) != 0) {
                MutableLiveData<String> tVar7;
                if (formViewModel != null) {
                    tVar7 = formViewModel.detailLive;
                } else {
                    tVar7 = null;
                }
                updateLiveDataRegistration(3, tVar7);
                if (tVar7 != null) {
                    str4 = tVar7.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 6160) != 0) {
                MutableLiveData<String> tVar6;
                if (formViewModel != null) {
                    tVar6 = formViewModel.getPassword();
                } else {
                    tVar6 = null;
                }
                updateLiveDataRegistration(4, tVar6);
                if (tVar6 != null) {
                    str7 = tVar6.getValue();
                } else {
                    str7 = null;
                }
            } else {
                str7 = null;
            }
            if ((j & 6176) != 0) {
                MutableLiveData<String> tVar5;
                if (formViewModel != null) {
                    tVar5 = formViewModel.getTckno();
                } else {
                    tVar5 = null;
                }
                updateLiveDataRegistration(5, tVar5);
                if (tVar5 != null) {
                    str5 = tVar5.getValue();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j & 6208) != 0) {
                MutableLiveData<Boolean> tVar4;
                if (formViewModel != null) {
                    tVar4 = formViewModel.loading;
                } else {
                    tVar4 = null;
                }
                updateLiveDataRegistration(6, tVar4);
                if (tVar4 != null) {
                    bool = tVar4.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((j & 6272) != 0) {
                MutableLiveData<Boolean> tVar3;
                if (formViewModel != null) {
                    tVar3 = formViewModel.termsAcceptedLive;
                } else {
                    tVar3 = null;
                }
                updateLiveDataRegistration(7, tVar3);
                // safeUnbox turns a missing view model, missing LiveData or null value into false,
                // which leaves the switch unchecked.
                z = ViewDataBinding.safeUnbox(tVar3 != null ? tVar3.getValue() : null);
            } else {
                z = false;
            }
            if ((6400 & j) != 0) {
                MutableLiveData<Boolean> tVar2;
                if (formViewModel != null) {
                    tVar2 = formViewModel.isSubmittedLive;
                } else {
                    tVar2 = null;
                }
                updateLiveDataRegistration(8, tVar2);
                // As above, a null or absent value counts as false, so the switch is hidden with
                // GONE until the flag is true.
                boolean t = ViewDataBinding.safeUnbox(tVar2 != null ? tVar2.getValue() : null);
                if ((6400 & j) != 0) {
                    j |= t ? 16384 : 8192;
                }
                // the switch is only shown once the flag is set
                i = t ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied: the visibility update below runs under the same 6400
                // mask, and whenever that mask matches, the branch above has set i.
                i = 0;
            }
            if ((j & 6656) != 0) {
                MutableLiveData<List<BindingItem>> tVar;
                if (formViewModel != null) {
                    tVar = formViewModel.messageQueue.items;
                } else {
                    tVar = null;
                }
                updateLiveDataRegistration(9, tVar);
                if (tVar != null) {
                    list = tVar.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((7168 & j) != 0) {
                MutableLiveData<String> tVar11;
                if (formViewModel != null) {
                    tVar11 = formViewModel.hintLive;
                } else {
                    tVar11 = null;
                }
                updateLiveDataRegistration(10, tVar11);
                if (tVar11 != null) {
                    str6 = tVar11.getValue();
                } else {
                    str6 = null;
                }
            } else {
                str6 = null;
            }
        } else {
            str6 = null;
            list = null;
            i = 0;
            str = null;
            str7 = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            bool = null;
            z = false;
        }
        // Runs only on a full refresh (bit 4096 from invalidateAll), not on a new view model,
        // because the accessory link, validation keys, the four watchers and the click listener
        // hold no reference to the model; they look it up at event time.
        if ((j & 4096) != 0) {
            WalletLabelLayout walletLabelLayout = this.labelLayout;
            LabelBinder.setAccessoryLink(walletLabelLayout, walletLabelLayout.getResources().getString(2131822358));
            ValidationBindings.setValidationKey(this.labelLayout, "newPassword");
            TextViewBindings.setTextWatcher(this.errorText, this.passwordWatcher);
            this.submitButton2.setOnClickListener(this.clickListener);
            ValidationBindings.setValidationKey(this.passwordLabel, "tckno");
            TextViewBindings.setTextWatcher(this.passwordField, this.newPasswordWatcher);
            ValidationBindings.setValidationKey(this.newPasswordLabel, "newPasswordRetype");
            TextViewBindings.setTextWatcher(this.newPasswordField, this.newPasswordRetypeWatcher);
            ValidationBindings.setValidationKey(this.passwordFrequencyLabel, "passwordFrequency");
            TextViewBindings.setTextWatcher(this.inputField, this.tcknoWatcher);
        }
        // The texts and switch properties below are each applied under their own mask, so a change
        // in one LiveData touches only its own view.
        if ((j & 6146) != 0) {
            TextViewBindings.setTextIfChanged(this.errorText, str2);
        }
        if ((j & 6656) != 0) {
            // The whole rootLayout is passed with the current list, which is null when there is no
            // view model or value.
            ValidationBindings.showValidationErrors(this.rootLayout, list);
        }
        if ((j & 6208) != 0) {
            // The loading flag may be null and is passed as is; the third argument is null.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, bool, null);
        }
        if ((j & 6148) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText4, str3);
        }
        if ((6400 & j) != 0) {
            this.switchView.setVisibility(i);
        }
        if ((j & 6152) != 0) {
            this.switchView.setText(str4);
        }
        if ((j & 6272) != 0) {
            this.switchView.setChecked(z);
        }
        if ((j & 7168) != 0) {
            TextViewBindings.setTextIfChanged(this.hintText, str6);
        }
        // Each field here closes a two-way loop with a watcher that writes the same LiveData back:
        // getTckno with passwordField, getPasswordRetype with newPasswordField, getPassword with
        // inputField, and frequencyLabelLive with errorText above.
        if ((j & 6176) != 0) {
            TextViewBindings.setTextIfChanged(this.passwordField, str5);
        }
        if ((j & 6145) != 0) {
            TextViewBindings.setTextIfChanged(this.newPasswordField, str);
        }
        if ((j & 6160) != 0) {
            TextViewBindings.setTextIfChanged(this.inputField, str7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains; only this binding's own flags are checked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4096 is set, but every mask in executeBindings includes it, so the
            // requested rebind performs a full pass, including the one-time setup block.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Dispatches by registration slot localFieldId to the handler that owns that slot's dirty bit;
     * fieldId is the changed property id. Slot 10 (hintLive) is handled inline with bit 1024.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean wholeValueChanged;
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings; adding
        // a LiveData needs a new slot here and a new dirty bit included in the masks there.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onNewPasswordChanged(fieldId);
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onPasswordRetypeChanged(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onTcknoChanged(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onTitleChanged(fieldId);
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onSubtitleChanged(fieldId);
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onPasswordChanged(fieldId);
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onPasswordFrequencyChanged(fieldId);
            }
            case 7: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onHintChanged(fieldId);
            }
            case 8: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onVisibilityChanged(fieldId);
            }
            case 9: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                return onLabelChanged(fieldId);
            }
            case 10: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
                // Only fieldId 0 marks the binding dirty; returning false for other ids means the
                // library schedules no rebind.
                if (fieldId != 0) {
                    wholeValueChanged = false;
                } else {
                    wholeValueChanged = true;
                }
                if (!wholeValueChanged) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
            // Unknown slots leave the flags untouched and trigger no rebind.
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(FormViewModel formViewModel) {
        // Bit 2048 is in every value mask, so the next pass re-registers all eleven LiveData
        // against the new model, while the 4096 setup block does not run again.
        this.viewModel2 = formViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        // Notifies property-change listeners with this variable's property id before requesting
        // the rebind.
        notifyPropertyChanged(190);
        requestRebind();
    }

    public PasswordFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // The view array is built before the private constructor runs, so all view fields can be
        // final.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, null));
    }

    private PasswordFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Thirteen tagged views, with no included layouts and no views found by id alone.
        // Slots 5, 10 and 6 go to the base class; later code reaches them as labelLayout,
        // errorText and inputField.
        super(dataBindingComponent, view, (WalletLabelLayout) bindings[5], (TextView) bindings[10], (EditText) bindings[6]);
        // Each watcher fires on user edits, reads the field's current text and stores it only if a
        // view model and its LiveData exist; edits made before setViewModel are dropped. This one
        // reads errorText, a base-class view filled from bindings[10], into frequencyLabelLive.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                LabelFieldBinding binding = PasswordFormBinding.this;
                String text = TextViewBindings.getTextString(binding.errorText);
                FormViewModel formViewModel = binding.viewModel2;
                if (formViewModel != null) {
                    MutableLiveData<String> tVar = formViewModel.frequencyLabelLive;
                    if (tVar != null) {
                        // LiveData.setValue must run on the main thread and notifies observers at
                        // once, so this binding sees a slot 1 change, sets bit 2 and rebinds
                        // errorText from the new value.
                        tVar.setValue(text);
                    }
                }
            }
        };
        // Reads passwordField and writes getTckno, the same LiveData executeBindings uses to fill
        // passwordField.
        this.newPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                PasswordFormBinding binding = PasswordFormBinding.this;
                String text = TextViewBindings.getTextString(binding.passwordField);
                FormViewModel formViewModel = binding.viewModel2;
                if (formViewModel != null) {
                    MutableLiveData<String> tckno = formViewModel.getTckno();
                    if (tckno != null) {
                        tckno.setValue(text);
                    }
                }
            }
        };
        // Reads newPasswordField and writes getPasswordRetype, the LiveData that fills
        // newPasswordField.
        this.newPasswordRetypeWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                PasswordFormBinding binding = PasswordFormBinding.this;
                String text = TextViewBindings.getTextString(binding.newPasswordField);
                FormViewModel formViewModel = binding.viewModel2;
                if (formViewModel != null) {
                    MutableLiveData<String> passwordRetype = formViewModel.getPasswordRetype();
                    if (passwordRetype != null) {
                        passwordRetype.setValue(text);
                    }
                }
            }
        };
        // Reads inputField, a base-class view, and writes getPassword, the LiveData that fills
        // inputField.
        this.tcknoWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                LabelFieldBinding binding = PasswordFormBinding.this;
                String text = TextViewBindings.getTextString(binding.inputField);
                FormViewModel formViewModel = binding.viewModel2;
                if (formViewModel != null) {
                    MutableLiveData<String> password = formViewModel.getPassword();
                    if (password != null) {
                        password.setValue(text);
                    }
                }
            }
        };
        // Tags are cleared on every captured view, including the three held by the base class,
        // once mapBindings no longer needs them.
        this.labelLayout.setTag(null);
        this.errorText.setTag(null);
        // bindings[0] is the root RelativeLayout, which also hosts the validation errors and the
        // loading overlay.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText4 = (TextView) bindings[1];
        this.titleText4.setTag(null);
        this.switchView = (WalletSwitchView) bindings[11];
        this.switchView.setTag(null);
        this.submitButton2 = (WalletButton) bindings[12];
        this.submitButton2.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.passwordLabel = (WalletLabelLayout) bindings[3];
        this.passwordLabel.setTag(null);
        this.passwordField = (EditText) bindings[4];
        this.passwordField.setTag(null);
        this.newPasswordLabel = (WalletLabelLayout) bindings[7];
        this.newPasswordLabel.setTag(null);
        this.newPasswordField = (EditText) bindings[8];
        this.newPasswordField.setTag(null);
        this.passwordFrequencyLabel = (WalletLabelLayout) bindings[9];
        this.passwordFrequencyLabel.setTag(null);
        this.inputField.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // Created after the views are set and before invalidateAll, so it exists when the first
        // full pass attaches it to submitButton2.
        this.clickListener = new ClickListener(this, 1);
        // Requests the first full pass with bit 4096.
        invalidateAll();
    }
}

/*
 * Binds a password-change form to a PasswordFormViewModel in both directions. executeBindings
 * copies six LiveData values into four text views, the loading overlay and the validation error
 * display. Four InverseBindingListener watchers copy edited text back into the matching LiveData.
 * Each observed LiveData is registered under a local field id from 0 to 5; when one emits,
 * onFieldChange turns that id into a bit in mDirtyFlags. The base class then schedules
 * executeBindings, which redoes only the branches whose mask overlaps the pending bits. Bit 64
 * marks a replaced view model and bit 128 a full invalidation, which also attaches the watchers
 * and validation keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

import app.home.viewmodel.PasswordFormViewModel;
import app.binding2.BindingItem;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

public final class NewPasswordBinding extends FormBinding4 {
    /**
     * Holds the one view id this layout resolves by id, mapped to slot 9 of the array mapBindings
     * fills. The constructor casts that slot to WalletButton.
     */
    public static final SparseIntArray sViewsWithIds;
    // Each watcher pushes the edited text back into the view model
    public final InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads titleText and writes statusMessage, the same LiveData that executeBindings
            // copies into titleText under mask 0xC1, so the pair forms a two-way binding.
            String text = TextViewBindings.getTextString(titleText);
            // The view model is read when the edit happens. If it or its LiveData is null, the
            // edited text is dropped without error.
            PasswordFormViewModel model = viewModel;
            if (model != null) {
                MutableLiveData liveData = model.statusMessage;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // phoneInput pairs with getNewPasswordAgainField, the field executeBindings writes
            // back into phoneInput under mask 0xE0.
            String text = TextViewBindings.getTextString(phoneInput);
            PasswordFormViewModel model = viewModel;
            if (model != null) {
                MutableLiveData liveData = model.getNewPasswordAgainField();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    public final InverseBindingListener newPasswordAgainWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // emailInput pairs with getNewPasswordField, the field executeBindings writes back
            // into emailInput under mask 0xC8.
            String text = TextViewBindings.getTextString(emailInput);
            PasswordFormViewModel model = viewModel;
            if (model != null) {
                MutableLiveData liveData = model.getNewPasswordField();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    public final InverseBindingListener passwordHintWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // passwordInput pairs with getCurrentPasswordField, the field executeBindings writes
            // back into passwordInput under mask 0xC2.
            String text = TextViewBindings.getTextString(passwordInput);
            PasswordFormViewModel model = viewModel;
            if (model != null) {
                MutableLiveData liveData = model.getCurrentPasswordField();
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };

    /**
     * Bit layout: 1 statusMessage, 2 current password, 4 loading, 8 new password, 16 message
     * items, 32 new password again, 64 view model replaced, 128 full invalidation. Callbacks and
     * setters OR their bits in under the lock, so none is lost while executeBindings swaps the
     * value out.
     */
    public long mDirtyFlags;
    /**
     * Taken from slot 7 of the mapped views. It only receives its validation key during a full
     * invalidation.
     */
    public final WalletLabelLayout passwordFrequencyLayout;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297521, 9);
    }


    /**
     * Reached for local field 1, the current password LiveData. It sets bit 2, which masks 0xC2
     * pick up in executeBindings.
     */
    public final boolean onPasswordHintChanged(int mSoftElevation) {
        // Any other value is ignored and returns false, so no rebind is requested for it.
        if (mSoftElevation == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 3, the new password LiveData. It sets bit 8, read by masks 0xC8.
     */
    public final boolean onNewPasswordAgainChanged(int mSoftElevation) {
        if (mSoftElevation == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2, the loading LiveData. It sets bit 4, read by masks 0xC4.
     */
    public final boolean onEnabledChanged(int mSoftElevation) {
        if (mSoftElevation == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 0, statusMessage. It sets bit 1, read by masks 0xC1.
     */
    public final boolean onOldPasswordChanged(int mSoftElevation) {
        if (mSoftElevation == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 4, messageQueue.items. It sets bit 16, read by masks 0xD0.
     */
    public final boolean onOptionsChanged(int mSoftElevation) {
        if (mSoftElevation == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mSoftElevation) {
        // Dispatches on the local field id that executeBindings passed to
        // updateLiveDataRegistration. Ids outside 0 to 5 return false.
        switch(fieldId) {
            case 0 :{
                return this.onOldPasswordChanged(mSoftElevation);
            }
            case 1 :{
                return this.onPasswordHintChanged(mSoftElevation);
            }
            case 2 :{
                return this.onEnabledChanged(mSoftElevation);
            }
            case 3 :{
                return this.onNewPasswordAgainChanged(mSoftElevation);
            }
            case 4 :{
                return this.onOptionsChanged(mSoftElevation);
            }
            // Field 5, the new-password-again LiveData, has no helper method. It sets bit 32
            // inline, read by masks 0xE0.
            case 5 :{
                if (mSoftElevation == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public NewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-slot array: views found through their layout tags,
        // plus slot 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[9], (FrameLayout) bindings[0], (TextView) bindings[8], (EditText) bindings[6], (WalletLabelLayout) bindings[5], (EditText) bindings[4], (WalletLabelLayout) bindings[3], (EditText) bindings[2], (WalletLabelLayout) bindings[1]);
        // -1 sets every bit, but invalidateAll at the end replaces it with 128. The first
        // executeBindings still runs every branch, because each mask includes 0x80.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordFrequencyLayout = (WalletLabelLayout) bindings[7];
        this.passwordFrequencyLayout.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mSoftElevation;
        // dirtyFlags here holds the statusMessage text. The other locals likewise hold field
        // values: list the new password, viewModel the message items, oldPasswordHintValueString
        // the repeated password. Each stays null unless its branch reads it.
        String dirtyFlags = null;
        String oldPasswordHintChangedViewVisibilityAsEnabledEditTextColor = null;
        String list = null;
        List<BindingItem> viewModel = null;
        String oldPasswordHintValueString = null;
        Boolean loading = null;
        // Swapping the bits out under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being cleared.
        synchronized(this) {
            mSoftElevation = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once. When it is null, every registration below gets null, which
        // drops the previous observer, and the views receive null values.
        PasswordFormViewModel pass = this.viewModel;
        // 0xFF covers all eight bits, so this block runs on any pending change. Each inner mask
        // pairs one LiveData bit with 64 and 128. For example, a statusMessage emit leaves 1
        // pending; 1 & 0xC1 is nonzero, so only that LiveData is re-read.
        if ((0xFF & mSoftElevation) != 0) {
            if ((mSoftElevation & 0xC1) != 0) {
                MutableLiveData<String> t_2Live = null;
                if (pass != null) {
                    t_2Live = pass.statusMessage;
                }
                // Re-registering under id 0 keeps the observer on the current view model's
                // LiveData. onFieldChange maps id 0 back to bit 1.
                updateLiveDataRegistration(0, t_2Live);
                if (t_2Live != null) {
                    dirtyFlags = t_2Live.getValue();
                }
            }
            if ((0xC2 & mSoftElevation) != 0) {
                MutableLiveData<String> t_2Live = null;
                if (pass != null) {
                    t_2Live = pass.getCurrentPasswordField();
                }
                updateLiveDataRegistration(1, t_2Live);
                if (t_2Live != null) {
                    oldPasswordHintChangedViewVisibilityAsEnabledEditTextColor = t_2Live.getValue();
                }
            }
            if ((0xC4 & mSoftElevation) != 0) {
                MutableLiveData<Boolean> t_2Live = null;
                if (pass != null) {
                    t_2Live = pass.loading;
                }
                updateLiveDataRegistration(2, t_2Live);
                if (t_2Live != null) {
                    loading = t_2Live.getValue();
                }
            }
            if ((0xC8 & mSoftElevation) != 0) {
                MutableLiveData<String> t_2Live = null;
                if (pass != null) {
                    t_2Live = pass.getNewPasswordField();
                }
                updateLiveDataRegistration(3, t_2Live);
                if (t_2Live != null) {
                    list = t_2Live.getValue();
                }
            }
            if ((0xD0 & mSoftElevation) != 0) {
                MutableLiveData<List<BindingItem>> t_2Live = null;
                if (pass != null) {
                    // Reaches through messageQueue, so when a view model is present its
                    // messageQueue must be non-null here.
                    t_2Live = pass.messageQueue.items;
                }
                updateLiveDataRegistration(4, t_2Live);
                if (t_2Live != null) {
                    viewModel = t_2Live.getValue();
                }
            }
            if ((0xE0 & mSoftElevation) != 0) {
                MutableLiveData<String> t_2Live = null;
                if (pass != null) {
                    t_2Live = pass.getNewPasswordAgainField();
                }
                updateLiveDataRegistration(5, t_2Live);
                if (t_2Live != null) {
                    oldPasswordHintValueString = t_2Live.getValue();
                }
            }
        }
        // View updates start only after all reads are done. Validation errors and loading state
        // both go to the container.
        if ((0xD0 & mSoftElevation) != 0) {
            ValidationBindings.showValidationErrors(this.container, viewModel);
        }
        if ((0xC4 & mSoftElevation) != 0) {
            // loading is a Boolean that stays null when there is no view model or the LiveData
            // holds no value.
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((0xC1 & mSoftElevation) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, dirtyFlags);
        }
        // Only full invalidations carry bit 128. Watchers and validation keys are therefore
        // attached once per invalidateAll, not on each value change.
        if ((0x80 & mSoftElevation) != 0) {
            TextViewBindings.setTextWatcher(this.titleText, oldPasswordWatcher);
            TextViewBindings.setTextWatcher(this.phoneInput, this.newPasswordWatcher);
            ValidationBindings.setValidationKey(this.phoneLayout, "newPasswordAgain");
            TextViewBindings.setTextWatcher(this.emailInput, this.newPasswordAgainWatcher);
            ValidationBindings.setValidationKey(this.emailLayout, "newPassword");
            TextViewBindings.setTextWatcher(this.passwordInput, this.passwordHintWatcher);
            ValidationBindings.setValidationKey(this.passwordLayout, "currentPassword");
            ValidationBindings.setValidationKey(this.passwordFrequencyLayout, "passwordFrequency");
        }
        if ((0xE0 & mSoftElevation) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneInput, oldPasswordHintValueString);
        }
        if ((0xC8 & mSoftElevation) != 0) {
            TextViewBindings.setTextIfChanged(this.emailInput, list);
        }
        if ((0xC2 & mSoftElevation) != 0) {
            TextViewBindings.setTextIfChanged(this.passwordInput, oldPasswordHintChangedViewVisibilityAsEnabledEditTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping bits already pending. 128 alone reruns every
            // branch anyway.
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(PasswordFormViewModel model) {
        // The field is written outside the lock. Bit 64 then makes every LiveData branch re-read
        // from the new model and move its observer there.
        this.viewModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

}

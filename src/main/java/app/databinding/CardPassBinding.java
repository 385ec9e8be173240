/*
 * Binds a PasswordViewModel to a form with two password fields, in both directions. Typing goes
 * through the two InverseBindingListeners into the newPassword and newPasswordAgain LiveData.
 * executeBindings pushes those values, the loading state, the validation items and
 * secondaryMessage back to the views when their bits in mDirtyFlags are set. The action button is
 * wired on full rebind to a ClickListener built with id 1, whose callback arrives in
 * onPositionClicked and submits the password. onFieldChange, setViewModel and invalidateAll set
 * bits; executeBindings consumes them.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.payment2.PasswordViewModel;
import app.ui.listeners.ClickListener;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class CardPassBinding extends ProfileBaseBinding implements ClickListener.PositionClickCallback  {

    /**
     * Gives the view with id pasDown slot 7 in mapBindings. The constructor passes that slot to
     * the base class as an ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the password typed by the user back into the view model.
    public final InverseBindingListener cardPassInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // With no view model or no newPassword LiveData, the typed text is dropped. Once the
            // LiveData is registered under id 0, storing the text triggers onFieldChange case 0,
            // and the next pass hands the same text back to setTextIfChanged.
            CardPassBinding binding = CardPassBinding.this;
            String callbackArg0 = TextViewBindings.getTextString(binding.cardPassInput);
            PasswordViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(callbackArg0);
                }
            }
        }
    };
    // Writes the repeated password typed by the user back into the view model.
    public final InverseBindingListener repeatPassInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path as the first listener, but for repeatPassInput and newPasswordAgain, which
            // is registered under id 3.
            CardPassBinding binding = CardPassBinding.this;
            String callbackArg0 = TextViewBindings.getTextString(binding.repeatPassInput);
            PasswordViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();
                if (viewModelNewPasswordAgain != null) {
                    viewModelNewPasswordAgain.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flags: 0x1..0x8 view model live data, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Slot 0. Both the validation errors and the loading overlay are applied to this layout.
     */
    public final RelativeLayout rootLayout;
    public final EditText cardPassInput;
    public final WalletLabelLayout repeatPassLabel;
    public final EditText repeatPassInput;
    /**
     * Created in the constructor with this binding as callback and id 1; attached to actionButton
     * only in the full-rebind section.
     */
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(io.codevo.wallet.R.id.pasDown, 7);
    }

    /**
     * Eight slots, 0 to 7; slot 7 is filled through sViewsWithIds.
     */
    public CardPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slots 7, 6, 1 and 2 go to the base class. mCallback1 is created before invalidateAll, so it
     * exists by the time the first pass attaches it.
     */
    private CardPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7], (WalletButton) bindings[6], (TextView) bindings[1], (WalletLabelLayout) bindings[2]);
        actionButton.setTag(null);
        labelView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardPassInput = (EditText) bindings[3];
        this.cardPassInput.setTag(null);
        this.repeatPassLabel = (WalletLabelLayout) bindings[4];
        this.repeatPassLabel.setTag(null);
        this.repeatPassInput = (EditText) bindings[5];
        this.repeatPassInput.setTag(null);
        infoLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local id 0, newPassword. Only fieldId 0 counts. Bit 0x1 is read through mask 0x31.
     */
    public final boolean onChangeVmCardPass(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, which executeBindings ties to the loading LiveData; bit 0x4 drives the
     * overlay through mask 0x34.
     */
    public final boolean onChangeVmEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the message queue items; bit 0x2 drives the validation errors through
     * mask 0x32.
     */
    public final boolean onChangeVmItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClicked(int callbackArg_0) {
        PasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitPassword();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a keystroke reported during this pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordViewModel viewModel = this.viewModel;
        String vmCardPassGetValue;
        String vmSecondaryMessage;
        List<BindingItem> vmItemsGetValue;
        Boolean vmEnabledGetValue;
        String vmRepeatPassGetValue;

        // 0x3f covers every bit. When it is clear, the defaults set further down are never
        // written, because each view section's mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData<String> viewModelNewPassword;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                } else {
                    viewModelNewPassword = null;
                }
                updateLiveDataRegistration(0, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    vmCardPassGetValue = viewModelNewPassword.getValue();
                } else {
                    vmCardPassGetValue = null;
                }
            } else {
                vmCardPassGetValue = null;
            }
            // secondaryMessage is a plain field, not LiveData. It is read only on a new view model
            // or a full rebind (0x30), so changing it later leaves labelView unchanged until one
            // of those happens.
            vmSecondaryMessage = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.secondaryMessage : null;
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<List<BindingItem>> vmItems;
                if (viewModel != null) {
                    vmItems = viewModel.messageQueue.items;
                } else {
                    vmItems = null;
                }
                updateLiveDataRegistration(1, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = vmItems.getValue();
                } else {
                    vmItemsGetValue = null;
                }
            } else {
                vmItemsGetValue = null;
            }
            // Holds viewModel.loading, tied to id 2. The Boolean is passed on as is, so a null
            // value reaches the overlay helper.
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData<Boolean> vmEnabled;
                if (viewModel != null) {
                    vmEnabled = viewModel.loading;
                } else {
                    vmEnabled = null;
                }
                updateLiveDataRegistration(2, vmEnabled);
                if (vmEnabled != null) {
                    vmEnabledGetValue = vmEnabled.getValue();
                } else {
                    vmEnabledGetValue = null;
                }
            } else {
                vmEnabledGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData<String> viewModelNewPasswordAgain;
                if (viewModel != null) {
                    viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();
                } else {
                    viewModelNewPasswordAgain = null;
                }
                updateLiveDataRegistration(3, viewModelNewPasswordAgain);
                if (viewModelNewPasswordAgain != null) {
                    vmRepeatPassGetValue = viewModelNewPasswordAgain.getValue();
                } else {
                    vmRepeatPassGetValue = null;
                }
            } else {
                vmRepeatPassGetValue = null;
            }
        } else {
            vmRepeatPassGetValue = null;
            vmCardPassGetValue = null;
            vmSecondaryMessage = null;
            vmItemsGetValue = null;
            vmEnabledGetValue = null;
        }
        // The text listeners, the click callback and both validation keys are set only on a full
        // rebind; the constructor's invalidateAll makes the first pass do this.
        if ((dirtyFlags & 0x20L) != 0L) {
            actionButton.setOnClickListener(mCallback1);
            TextViewBindings.setTextWatcher(this.cardPassInput, cardPassInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.repeatPassLabel, "cardPassRepeatPost");
            TextViewBindings.setTextWatcher(this.repeatPassInput, repeatPassInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(infoLayout, "cardPassPost");
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setLocalizedText(labelView, vmSecondaryMessage);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ValidationBindings.showValidationErrors(this.rootLayout, vmItemsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, vmEnabledGetValue, null);
        }
        // Example: the user types "ab". The listener stores "ab", case 0 sets 0x1, mask 0x31
        // matches, and "ab" is handed back to cardPassInput.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindings.setTextIfChanged(this.cardPassInput, vmCardPassGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindings.setTextIfChanged(this.repeatPassInput, vmRepeatPassGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the all-bits start value.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing. 0x20 is in every section mask, so one full pass covers any
        // pending bits.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration calls. Only fieldId 0 counts as a
        // change, and other ids return false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmCardPass(fieldId);
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmItems(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmEnabled(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                // Id 3 is newPasswordAgain; its bit 0x8 drives repeatPassInput through mask 0x38.
                boolean handled = true;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PasswordViewModel viewModel) {
        // 0x10 is in every LiveData mask and in 0x30. A new view model therefore re-reads all four
        // LiveData and secondaryMessage, but leaves the listeners and the click callback as they
        // were.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}

/*
 * Binds an AddPlateViewModel to a plate form. It mirrors six LiveData values into a switch, a
 * plate input, a foundation hint and layout visibility, shows validation errors and a loading
 * overlay on the root FrameLayout, and writes typed plate text back to the model. Setters,
 * LiveData callbacks and invalidateAll record what changed as bits in dirtyFlags and call
 * requestRebind; executeBindings snapshots and clears them and runs only the blocks whose mask
 * matches. The one-time listener and validation-key setup runs only when bit 0x200 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.text3.LinkTextUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.InternationalPlateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import fuel.payment.AddPlateViewModel;
import app.support.StaticHelpers;
import app.binding.text.TextViewBindings;
import textfield.TextFieldBindings;

import java.util.List;

import app.binding2.BindingItem;

public final class PlateAgreementBinding extends TransferFormBinding2 {
    /**
     * Registers two view ids with slots 9 and 10 so mapBindings can find those views by id.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 plate number, 0x2 loading, 0x4 message items, 0x8 switch enabled, 0x10 multiple
     * foundations, 0x20 selected foundation text (local fields 0 to 5), 0x40 second click handler,
     * 0x80 click handler, 0x100 model, 0x200 full refresh.
     */
    public long dirtyFlags = -1L;
    public final WalletLabelLayout plateNumberLayout;
    public final WalletLabelLayout infoLayout;
    public final FrameLayout rootLayout;
    /**
     * Reverse half of the plate binding, attached in the 0x200 block; it does nothing when there
     * is no model or getPlateNumber returns null. The forward half is the 0x301 block.
     */
    public final InverseBindingListener textChangeCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the text typed into the plate input back into the model's plate number
            String textChange1 = TextFieldBindings.getTextValue(plateInput);
            // mModel is read when the text changes, so input always goes to the model set most
            // recently.
            AddPlateViewModel mModelValue = mModel;
            if (mModelValue != null) {
                androidx.lifecycle.MutableLiveData<String> androidxLifecycleMutableLiveDataPlateNumber = mModelValue.getPlateNumber();
                if (androidxLifecycleMutableLiveDataPlateNumber != null) {
                    androidxLifecycleMutableLiveDataPlateNumber.setValue(textChange1);
                }
            }
        }
    };
    public final WalletLabelLayout agreementLayout;

    static {
        viewIdIndexes.put(2131296383, 9);
        viewIdIndexes.put(2131296382, 10);
    }

    public PlateAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots: 0 to 8 are tagged views, whose tags are cleared below,
        // and 9 and 10 are found by the ids in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private PlateAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                (WalletSwitchView) objects[7], (WalletButton) objects[10],
                (TextView) objects[9]
                , (WalletLabelLayout) objects[1], (InternationalPlateInputView) objects[5], (TextView) objects[2], (TextView) objects[8]);
        this.toggleSwitch.setTag(null);
        this.plateLayout.setTag(null);
        this.plateInput.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (WalletLabelLayout) objects[3];
        this.infoLayout.setTag(null);
        this.plateNumberLayout = (WalletLabelLayout) objects[4];
        this.plateNumberLayout.setTag(null);
        this.agreementLayout = (WalletLabelLayout) objects[6];
        this.agreementLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeDismissErrorViewEventListening(int fieldId) {
        // Each onChange method accepts only fieldId 0, the id a LiveData change carries, and sets
        // one bit; this one covers local field 0, the plate number, as bit 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeDotValidationValidationErrors(int fieldId) {
        // Local field 1, the loading LiveData, maps to bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeDotValidationViewEventListening(int fieldId) {
        // Local field 2, the message queue items, maps to bit 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeSwitchEnabled(int fieldId) {
        // Local field 3, the switch-enabled LiveData, maps to bit 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeSwitchEventListening(int fieldId) {
        // Local field 4, the multiple-foundation flag, maps to bit 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its registration index to that field's bit; index 5, the selected
        // foundation text, sets 0x20 inline, and an unknown index returns false so nothing
        // rebinds.
        switch (localFieldId) {
            case 4:
                return onChangeSwitchEventListening(fieldId);
            case 1:
                return onChangeDotValidationValidationErrors(fieldId);
            case 2:
                return onChangeDotValidationViewEventListening(fieldId);
            case 0:
                return onChangeDismissErrorViewEventListening(fieldId);
            case 3:
                return onChangeSwitchEnabled(fieldId);
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by another thread mid-pass survive for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onSecondClickHandler = mOnSecondClickHandler;
        View.OnClickListener onClickHandler = mOnClickHandler;
        AddPlateViewModel addPlateViewModelRootLayout = mModel;

        Boolean switchEnabledGet = null;
        boolean switchEnabled = false;
        String plateNumberEventValuesError = null;
        List<BindingItem> swicthEventListengingPlateNumberErrorArray = null;
        Boolean loadingStatus = null;
        String swicthEventListengingError = null;
        Boolean multiFoundationViewEventListeningActive = null;
        int plateLayoutVisibility = 0;
        int infoLayoutvisibility = 0;

        androidx.lifecycle.MutableLiveData<String> plateNumberEventValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> switchEnabledValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> multiFoundationViewEventListeningGet = null;
        androidx.lifecycle.MutableLiveData<String> multiFoundationViewEventListengingActiveVisibilityLayout = null;
        androidx.lifecycle.MutableLiveData<List<BindingItem>> dotValidationValidateMessageState = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingEventListening = null;
        // 0x33f joins the six LiveData bits with 0x100 and 0x200; each inner block re-reads its
        // LiveData when its own bit, a new model or a full refresh is set.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    plateNumberEventValue = addPlateViewModelRootLayout.getPlateNumber();
                }
                // Registering null when the model is missing unregisters the old observer, so a
                // dropped model no longer triggers rebinds.
                updateLiveDataRegistration(0, plateNumberEventValue);


                if (plateNumberEventValue != null) {
                    plateNumberEventValuesError = plateNumberEventValue.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    loadingEventListening = addPlateViewModelRootLayout.loading;
                }
                updateLiveDataRegistration(1, loadingEventListening);


                if (loadingEventListening != null) {
                    loadingStatus = loadingEventListening.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    dotValidationValidateMessageState = addPlateViewModelRootLayout.messageQueue.items;
                }
                updateLiveDataRegistration(2, dotValidationValidateMessageState);


                if (dotValidationValidateMessageState != null) {
                    swicthEventListengingPlateNumberErrorArray = dotValidationValidateMessageState.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    switchEnabledValue = addPlateViewModelRootLayout.getAddPlateSwitchEnabled();
                }
                updateLiveDataRegistration(3, switchEnabledValue);


                if (switchEnabledValue != null) {
                    switchEnabledGet = switchEnabledValue.getValue();
                }
                // safeUnbox turns a null value into false, so the switch stays unchecked until the
                // model reports true.
                switchEnabled = ViewDataBinding.safeUnbox(switchEnabledGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    multiFoundationViewEventListeningGet = addPlateViewModelRootLayout.getHasMultiFoundationField();
                }
                updateLiveDataRegistration(4, multiFoundationViewEventListeningGet);


                if (multiFoundationViewEventListeningGet != null) {
                    multiFoundationViewEventListeningActive = multiFoundationViewEventListeningGet.getValue();
                }
                // A null flag unboxes to false, so until the model posts true the info row shows
                // and the plate layout stays hidden.
                boolean multiFoundationViewEventListeningActiveSafeUnbox3 = ViewDataBinding.safeUnbox(multiFoundationViewEventListeningActive);


                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= multiFoundationViewEventListeningActiveSafeUnbox3 ? 0x2800L : 0x1400L;
                }

                // With several foundations the foundation picker is shown instead of the info row
                infoLayoutvisibility = multiFoundationViewEventListeningActiveSafeUnbox3 ? View.GONE : View.VISIBLE;
                plateLayoutVisibility = multiFoundationViewEventListeningActiveSafeUnbox3 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (addPlateViewModelRootLayout != null) {
                    multiFoundationViewEventListengingActiveVisibilityLayout = addPlateViewModelRootLayout.getSelectedFoundationText();
                }
                updateLiveDataRegistration(5, multiFoundationViewEventListengingActiveVisibilityLayout);


                if (multiFoundationViewEventListengingActiveVisibilityLayout != null) {
                    swicthEventListengingError = multiFoundationViewEventListengingActiveVisibilityLayout.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.toggleSwitch.setChecked(switchEnabled);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // 0x280 means the click handler changed or a full refresh ran; the label is rebound
            // with the current handler, which is null before setClickHandler.
            StaticHelpers.bindSwitchLabel(this.toggleSwitch, 2131822876, this.toggleSwitch, onClickHandler);
        }
        // Only invalidateAll sets 0x200, and the constructor calls it, so validation keys and
        // textChangeCallback are in place on the first pass, before any model exists.
        if ((dirtyFlags & 0x200L) != 0) {
            ValidationBindings.setValidationKey(this.plateLayout, "selectedFoundation");
            TextFieldBindings.addTextChangeListener(this.plateInput, textChangeCallback);
            ValidationBindings.setValidationKey(this.plateNumberLayout, "plateNumber");
            ValidationBindings.setValidationKey(this.agreementLayout, "addPlateAgreementConfirm");
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.plateLayout.setVisibility(plateLayoutVisibility);
            this.infoLayout.setVisibility(infoLayoutvisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null plate number is passed through when there is no model or no value.
            TextFieldBindings.setTextIfChanged(this.plateInput, plateNumberEventValuesError);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindings.setTextIfChanged(this.hintText, swicthEventListengingError);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // 0x240 covers setEvent and a full refresh; the text is rebuilt from a string resource
            // with the second click handler passed along.
            LinkTextUtils.setLinkText(this.errorText, this.errorText.getResources().getString(2131822875), onSecondClickHandler);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Validation errors and the loading overlay both target rootLayout; null lists or
            // values are passed through unchanged.
            ValidationBindings.showValidationErrors(this.rootLayout, swicthEventListengingPlateNumberErrorArray);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loadingStatus, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags; every mask in executeBindings includes 0x200, so
            // this one bit refreshes the whole form.
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void setEvent(View.OnClickListener OnSecondClickHandler) {
        this.mOnSecondClickHandler = OnSecondClickHandler;
        synchronized (this) {
            // 0x40 reruns only the error-text block on the next pass.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(143);
        requestRebind();
    }

    @Override
    public final void setModel(AddPlateViewModel bindingModel) {
        this.mModel = bindingModel;
        synchronized (this) {
            // 0x100 is part of every LiveData mask, so the next pass re-reads and re-registers all
            // six values; a null model unregisters them all.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mOnClickHandler = clickHandler;
        synchronized (this) {
            // 0x80 reruns only the switch label block, which uses this handler.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}

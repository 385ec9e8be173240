/*
 * Binds a PhoneNumberViewModel to a form of labelled inputs, text labels, validation errors and a
 * loading overlay. Ten LiveData values each own a local observer slot and a dirty bit equal to one
 * shifted left by the slot number. onFieldChange turns a LiveData change into its bit,
 * setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the values whose bits are set, then pushes them
 * into views. Three InverseBindingListeners carry text typed into the three edit fields back into
 * LiveData of the current view model.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card.application.PhoneNumberViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.binding.text.TextViewBindings;
import app.binding2.BindingItem;

import java.util.List;

public final class DeliveryAddressBinding extends PhoneFormBinding {

    /**
     * Maps three view ids that carry no binding tag to slots 13, 14 and 15 of the mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout from slot 0; it receives both the validation errors and the loading
     * overlay.
     */
    public final RelativeLayout mboundView0;
    public final TextView phoneNumberLabel;
    public final TextView addressLabel;
    public final TextView phoneTypeLabel;
    public final TextView summaryText;
    // Two-way binding listeners that push edited text back into the view model
    public final InverseBindingListener addressInputandroidTextAttrChanged;
    public final InverseBindingListener telephoneInputandroidTextAttrChanged;
    public final InverseBindingListener phoneNumberExtensionandroidTextAttrChanged;

    /**
     * Bits 0x1 to 0x200 follow local slots 0 to 9, 0x400 marks a new view model and 0x800 a full
     * refresh; -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 13);
        sViewsWithIds.put(R.id.zip_layout, 14);
        sViewsWithIds.put(R.id.country_layout, 15);
    }

    public DeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the total slot count of the layout, including the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
                ,(WalletLabelLayout) objects[1]
                ,(WalletButton) objects[15]
                ,(WalletLabelLayout) objects[14]
                ,(WalletLabelLayout) objects[13]
                ,(WalletLabelLayout) objects[7]
                ,(WalletLabelLayout) objects[5]
                ,(WalletLabelLayout) objects[9]
                ,(EditText) objects[10]
                ,(WalletLabelLayout) objects[3]
                ,(PhoneNumberEditText) objects[8]
                ,(EditText) objects[12]
        );
        // Reads notesInput and stores the text in the view model's phoneNumberPreference; when
        // there is no view model or no LiveData the edit is dropped, so text typed before
        // setViewModel is kept in no model.
        this.addressInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pieMonGetTextString = TextViewBindings.getTextString(notesInput);
                if (mViewModel != null) {
                    MutableLiveData<String> phoneNumberPreference = mViewModel.phoneNumberPreference;
                    if (phoneNumberPreference != null) {
                        phoneNumberPreference.setValue(pieMonGetTextString);
                    }
                }
            }
        };

        // Carries phoneInput text into getNewPhoneNumberText(); executeBindings reads that same
        // LiveData back into phoneInput under bit 0x20.
        this.telephoneInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pieMonGetTextString = TextViewBindings.getTextString(phoneInput);
                if (mViewModel != null) {
                    MutableLiveData<String> newPhoneNumberText = mViewModel.getNewPhoneNumberText();
                    if (newPhoneNumberText != null) {
                        newPhoneNumberText.setValue(pieMonGetTextString);
                    }
                }
            }
        };

        // Carries emailInput text into getManualEmailText(), the LiveData registered at slot 0 and
        // written back to emailInput under bit 0x1.
        this.phoneNumberExtensionandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String pieMonGetTextString = TextViewBindings.getTextString(emailInput);
                if (mViewModel != null) {
                    MutableLiveData<String> manualEmailText = mViewModel.getManualEmailText();
                    if (manualEmailText != null) {
                        manualEmailText.setValue(pieMonGetTextString);
                    }
                }
            }
        };

        // Each setTag(null) clears the binding tag that mapBindings matched to fill the slot,
        // leaving the views untagged once they are bound.
        this.nameLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.phoneNumberLabel = (TextView) objects[11];
        this.phoneNumberLabel.setTag(null);
        this.addressLabel = (TextView) objects[2];
        this.addressLabel.setTag(null);
        this.phoneTypeLabel = (TextView) objects[4];
        this.phoneTypeLabel.setTag(null);
        this.summaryText = (TextView) objects[6];
        this.summaryText.setTag(null);
        this.zipLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.notesInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);

        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);

        // Sets 0x800 so the first pass binds every value and attaches the text watchers and
        // validation keys.
        invalidateAll();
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
            // Replaces the bits rather than ORing them; 0x800 is part of every mask in
            // executeBindings, so this bit alone refreshes all views.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexOrigin, Object objOrigin, int indexHere) {
        // indexOrigin is the slot given to updateLiveDataRegistration, and each case maps it to
        // bit 1 << slot; for example slot 3 (phoneNumberText) becomes 0x8, so only that value and
        // summaryText are refreshed.
        switch (indexOrigin) {
            case 0 :
                return onAddressInputChanged(indexHere);
            case 1 :
                return onSelectedPhoneIndexChanged(indexHere);
            case 2 :
                return onTelephoneInputChanged(indexHere);
            case 3 :
                return onPhoneTypeChanged(indexHere);
            case 4 :
                return onSummaryChanged(indexHere);
            case 5 :
                return onPhoneNumberExtensionChanged(indexHere);
            case 6 :
                return onPhoneTypeAliasChanged(indexHere);
            case 7 :
                return onLoadingChanged(indexHere);
            case 8 :
                return onPhoneVisibilityChanged(indexHere);
            case 9 :
                if (indexHere == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot returns false, reporting that nothing in this binding changed.
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers to getManualEmailText(); any non-zero
     * fieldID returns false without setting a bit.
     */
    public final boolean onAddressInputChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1 is getCardDeliveryAddressText(), which is shown in addressLabel.
     */
    public final boolean onSelectedPhoneIndexChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 is phoneNumberPreference, which is shown in notesInput.
     */
    public final boolean onTelephoneInputChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 3 is getPhoneNumberText(), which is shown in summaryText.
     */
    public final boolean onPhoneTypeChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 5 is getNewPhoneNumberText(), which is shown in phoneInput.
     */
    public final boolean onPhoneNumberExtensionChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 4 is getPhoneTypeText(), which is shown in phoneTypeLabel.
     */
    public final boolean onSummaryChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 6 is phoneTypeAlias, which is shown in phoneNumberLabel.
     */
    public final boolean onPhoneTypeAliasChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 8 is isIndividualPhoneType, which drives the visibility of stateLayout.
     */
    public final boolean onPhoneVisibilityChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Slot 7 is the loading flag, which drives the overlay on the root layout.
     */
    public final boolean onLoadingChanged(int fieldID) {
        if (fieldID != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Sets 0x400, which every mask includes, so the next pass re-reads all ten LiveData from the
     * new model and moves each observer from the old LiveData to the new one.
     */
    @Override
    public final void setViewModel(PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Tells the property-change listeners of this binding that its view model property
        // changed.
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The snapshot and the reset happen under the same lock the change handlers use, so a
            // bit set during this pass survives for the next one instead of being lost.
            this.dirtyFlags = 0;
        }
        PhoneNumberViewModel ViewModel = this.mViewModel;

        int VALUE_VISIBLE_TOGGLE = 0;
        String VALUE_TEXT = null;
        String VALUE_TEXT2 = null;
        String VALUE_TEXT3 = null;
        String VALUE_TEXT_VIEW = null;
        String VALUE_TEXT4 = null;
        String VALUE_TEXT_VIEW2 = null;
        String VALUE_TEXT_VIEW3 = null;
        List<BindingItem> validationErrors = null;
        Boolean VALUE_VISIBLE_TOGGLE2 = null;

        // 0xfff covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags2 & 0xfffL) != 0) {

            // Each read block tests its own bit together with 0xc00 (new model or full refresh);
            // for example a slot 0 change gives 0x1, so 0x1 & 0xc01 is non-zero and only the
            // manual email text is re-read.
            if ((dirtyFlags2 & 0xc01L) != 0) {
                MutableLiveData<String> manualEmailText = null;
                if (ViewModel != null) {
                    manualEmailText = ViewModel.getManualEmailText();
                }
                // Registration runs even with a null model; registering a null LiveData drops the
                // observer held in that slot, so an old model stops dirtying this binding.
                updateLiveDataRegistration(0, manualEmailText);
                if (manualEmailText != null) {
                    VALUE_TEXT = manualEmailText.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc02L) != 0) {
                MutableLiveData<String> cardDeliveryAddressText = null;
                if (ViewModel != null) {
                    cardDeliveryAddressText = ViewModel.getCardDeliveryAddressText();
                }
                updateLiveDataRegistration(1, cardDeliveryAddressText);
                if (cardDeliveryAddressText != null) {
                    VALUE_TEXT2 = cardDeliveryAddressText.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc04L) != 0) {
                MutableLiveData<String> phoneNumberPreference = null;
                if (ViewModel != null) {
                    phoneNumberPreference = ViewModel.phoneNumberPreference;
                }
                updateLiveDataRegistration(2, phoneNumberPreference);
                if (phoneNumberPreference != null) {
                    VALUE_TEXT3 = phoneNumberPreference.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc08L) != 0) {
                MutableLiveData<String> phoneNumberText = null;
                if (ViewModel != null) {
                    phoneNumberText = ViewModel.getPhoneNumberText();
                }
                updateLiveDataRegistration(3, phoneNumberText);
                if (phoneNumberText != null) {
                    VALUE_TEXT_VIEW = phoneNumberText.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc10L) != 0) {
                MutableLiveData<String> phoneTypeText = null;
                if (ViewModel != null) {
                    phoneTypeText = ViewModel.getPhoneTypeText();
                }
                updateLiveDataRegistration(4, phoneTypeText);
                if (phoneTypeText != null) {
                    VALUE_TEXT_VIEW2 = phoneTypeText.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc20L) != 0) {
                MutableLiveData<String> newPhoneNumberText = null;
                if (ViewModel != null) {
                    newPhoneNumberText = ViewModel.getNewPhoneNumberText();
                }
                updateLiveDataRegistration(5, newPhoneNumberText);
                if (newPhoneNumberText != null) {
                    VALUE_TEXT4 = newPhoneNumberText.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc40L) != 0) {
                MutableLiveData<String> phoneTypeAlias = null;
                if (ViewModel != null) {
                    phoneTypeAlias = ViewModel.phoneTypeAlias;
                }
                updateLiveDataRegistration(6, phoneTypeAlias);
                if (phoneTypeAlias != null) {
                    VALUE_TEXT_VIEW3 = phoneTypeAlias.getValue();
                }
            }
            if ((dirtyFlags2 & 0xc80L) != 0) {
                MutableLiveData<Boolean> isLoading = null;
                if (ViewModel != null) {
                    isLoading = ViewModel.loading;
                }
                updateLiveDataRegistration(7, isLoading);
                if (isLoading != null) {
                    VALUE_VISIBLE_TOGGLE2 = isLoading.getValue();
                }
            }
            if ((dirtyFlags2 & 0xd00L) != 0) {
                MutableLiveData<Boolean> isIndividualPhoneType = null;
                if (ViewModel != null) {
                    isIndividualPhoneType = ViewModel.isIndividualPhoneType;
                }
                updateLiveDataRegistration(8, isIndividualPhoneType);
                // safeUnbox turns a null LiveData or a null value into false, so the layout stays
                // GONE until the value is true.
                boolean individualPhoneType = ViewDataBinding.safeUnbox(
                        isIndividualPhoneType != null ? isIndividualPhoneType.getValue() : null);
                // Remember which visibility branch was taken
                if (individualPhoneType) {
                    dirtyFlags2 |= 0x2000L;
                } else {
                    dirtyFlags2 |= 0x1000L;
                }
                // GONE rather than INVISIBLE, so the hidden layout takes no space.
                VALUE_VISIBLE_TOGGLE = individualPhoneType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags2 & 0xe00L) != 0) {
                MutableLiveData<List<BindingItem>> items = null;
                if (ViewModel != null) {
                    // Reads the items LiveData through messageQueue, which any non-null model must
                    // hold as non-null.
                    items = ViewModel.messageQueue.items;
                }
                updateLiveDataRegistration(9, items);
                if (items != null) {
                    validationErrors = items.getValue();
                }
            }
        }
        // Only a full refresh (0x800) sets the validation keys and attaches the watchers, and that
        // happens once from the constructor; because the listeners read mViewModel when they fire,
        // they follow later setViewModel calls without being re-attached.
        if ((dirtyFlags2 & 0x800L) != 0) {
            ValidationBindings.setValidationKey(this.nameLayout, "cardDeliveryAddress");
            ValidationBindings.setValidationKey(this.zipLayout, "telephoneInput");
            ValidationBindings.setValidationKey(this.countryLayout, "selectedPhoneIndex");
            ValidationBindings.setValidationKey(this.stateLayout, "phoneNumberExtension");
            TextViewBindings.setTextWatcher(this.notesInput, this.addressInputandroidTextAttrChanged);
            ValidationBindings.setValidationKey(this.phoneLayout, "selectedPhoneTypeIndex");
            TextViewBindings.setTextWatcher(this.phoneInput, this.telephoneInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.emailInput, this.phoneNumberExtensionandroidTextAttrChanged);
        }
        if ((dirtyFlags2 & 0xe00L) != 0) {
            // Runs on 0x200, 0x400 or 0x800; when there is no model or no value, a null list is
            // passed on as it is.
            ValidationBindings.showValidationErrors(this.mboundView0, validationErrors);
        }
        if ((dirtyFlags2 & 0xc80L) != 0) {
            // The loading Boolean is passed boxed and may be null, together with a null third
            // argument.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, VALUE_VISIBLE_TOGGLE2, null);
        }
        if ((dirtyFlags2 & 0xc40L) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneNumberLabel, VALUE_TEXT_VIEW3);
        }
        if ((dirtyFlags2 & 0xc02L) != 0) {
            TextViewBindings.setTextIfChanged(this.addressLabel, VALUE_TEXT2);
        }
        if ((dirtyFlags2 & 0xc10L) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneTypeLabel, VALUE_TEXT_VIEW2);
        }
        if ((dirtyFlags2 & 0xc08L) != 0) {
            TextViewBindings.setTextIfChanged(this.summaryText, VALUE_TEXT_VIEW);
        }
        if ((dirtyFlags2 & 0xd00L) != 0) {
            // VALUE_VISIBLE_TOGGLE would still be 0 (VISIBLE) only if the 0xd00 block above had
            // not run, and in that case this line is skipped as well.
            this.stateLayout.setVisibility(VALUE_VISIBLE_TOGGLE);
        }
        if ((dirtyFlags2 & 0xc04L) != 0) {
            // Writes phoneNumberPreference back into notesInput, the field whose watcher feeds
            // that LiveData, closing the two-way loop.
            TextViewBindings.setTextIfChanged(this.notesInput, VALUE_TEXT3);
        }
        if ((dirtyFlags2 & 0xc20L) != 0) {
            TextViewBindings.setTextIfChanged(this.phoneInput, VALUE_TEXT4);
        }
        if ((dirtyFlags2 & 0xc01L) != 0) {
            // The same loop for emailInput and the manual email text at slot 0.
            TextViewBindings.setTextIfChanged(this.emailInput, VALUE_TEXT);
        }
    }
}

/*
 * Keeps an address form's views in step with an AddressViewModel in both directions. Nine LiveData
 * sources each own one bit of dirtyFlags, equal to 1 shifted left by their local field id;
 * onFieldChange sets that bit, setViewModel sets 512 and invalidateAll sets 1024. executeBindings
 * takes a snapshot of the bits, clears them, re-registers and reads only the LiveData whose bit,
 * 512 or 1024 is set, and pushes the results to text, visibility, validation and loading views.
 * The InverseBindingListener fields carry edits the other way, from view text back into the view
 * model. dirtyFlags is only read or written inside synchronized(this).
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

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.viewmodel3.AddressViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import model4.SelectionItem;

import java.util.List;

public final class AddressFormBinding extends ConfirmFormBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1024, so the
     * first executeBindings runs every section once.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public final WalletLabelLayout typeLayout;

    public final WalletLabelLayout postalCodeLayout;

    /**
     * mapBindings walks the inflated view and fills a 14-slot array, placing views listed in
     * sViewIdToIdMap by their id, before the private constructor casts each slot.
     */
    public AddressFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewIdToIdMap));
    }

    /**
     * The superclass receives slots 2 to 6 and 8 to 13 in its own parameter order; slots 0, 1 and
     * 7 go to the fields declared here.
     */
    private AddressFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (EditText) objects[12], (WalletLabelLayout) objects[11], (WalletButton) objects[13],
                (TextView) objects[2], (TextView) objects[4], (WalletLabelLayout) objects[3], (TextView) objects[6],
                (WalletLabelLayout) objects[5], (TextView) objects[8], (EditText) objects[10], (WalletLabelLayout) objects[9]);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.codeInput.setTag(null);
        this.codeLayout.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.typeLayout = (WalletLabelLayout) objects[1];
        this.typeLayout.setTag(null);
        this.postalCodeLayout = (WalletLabelLayout) objects[7];
        this.postalCodeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordHint.setTag(null);
        this.passwordAgainLayout.setTag(null);
        this.passwordAgainHint.setTag(null);
        this.passwordAgainInput.setTag(null);
        this.confirmLayout.setTag(null);
        // Rebinding is requested only after every view field is assigned, because the first
        // executeBindings pass reads all of them.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for local field 5, the companyName LiveData; bit 32 reruns only the sections whose
     * mask is 1568. Every onChange method here follows the same rule: change type 0 sets the bit
     * and returns true, and any other type leaves the flags untouched and returns false.
     */
    public final boolean onChangeCompanyName(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Called for local field 0, the companyRequired LiveData; bit 1 feeds the confirmLayout
     * visibility section.
     */
    public final boolean onChangeOpenFlag(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Called for local field 1, the open-address LiveData; bit 2 refreshes codeInput.
     */
    public final boolean onChangeAddressLine(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Called for local field 3, the loading LiveData; bit 8 refreshes the loading overlay.
     */
    public final boolean onChangeVisibleFlag(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Called for local field 6, the selected address type; bit 64 refreshes titleText.
     */
    public final boolean onChangePostalCode(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Called for local field 4, the selected city; bit 16 refreshes subtitleText.
     */
    public final boolean onChangeLoadingFlag(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Called for local field 2, the selected district; bit 4 refreshes passwordHint.
     */
    public final boolean onChangeCityName(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Called for local field 7, the message queue's item list; bit 128 reruns
     * showValidationErrors.
     */
    public final boolean onChangeDistrict(int changeType) {
        if (changeType != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long localFieldObject;
        synchronized (this) {
            localFieldObject = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressViewModel addressViewModel = this.viewModel;
        MutableLiveData<Boolean> companyRequiredsLive = null;
        List<BindingItem> affDetails = null;
        MutableLiveData<List<BindingItem>> affDetailsLive = null;
        MutableLiveData<String> openAddressLive = null;
        MutableLiveData<SelectionItem> districtLive = null;
        MutableLiveData<Boolean> loadingLive = null;
        MutableLiveData<SelectionItem> cityLive = null;
        MutableLiveData<String> companyNameLive = null;
        MutableLiveData<SelectionItem> addressTypesLive = null;
        MutableLiveData<SelectionItem> postalCodesLive = null;
        String stringValue = null;
        String districtLabel = null;
        Boolean loading = null;
        String cityLabel = null;
        String companyNameValue = null;
        String addressTypeLabel = null;
        String postalCodeLabel = null;
        int companyRequireds = 0;

        // 2047 covers bits 0 to 10. Each inner mask is 1536 (view model set or full invalidation)
        // plus one field bit. For example, a loading change sets 8, only 1544 matches, and only
        // the overlay is redone.
        if ((2047L & localFieldObject) != 0L) {
            if ((localFieldObject & 1537L) != 0L) {
                if (addressViewModel != null) {
                    companyRequiredsLive = addressViewModel.companyRequired;
                }
                // Registering under field id 0 makes later changes of this LiveData arrive in
                // onFieldChange case 0. Passing null, when there is no view model, drops the
                // earlier registration.
                updateLiveDataRegistration(0, companyRequiredsLive);

                // safeUnbox turns a missing or null value into false, so with no view model the
                // confirm layout is hidden.
                boolean companyRequired = ViewDataBinding.safeUnbox(companyRequiredsLive != null ? companyRequiredsLive.getValue() : null);
                if ((localFieldObject & 1537L) != 0L) {
                    localFieldObject |= companyRequired ? 4096L : 2048L;
                }
                // true maps to VISIBLE and false to GONE, so the hidden layout takes no space.
                companyRequireds = companyRequired ? View.VISIBLE : View.GONE;
            }
            if ((localFieldObject & 1538L) != 0L) {
                if (addressViewModel != null) {
                    openAddressLive = addressViewModel.getOpenAddress();
                }
                updateLiveDataRegistration(1, openAddressLive);
                if (openAddressLive != null) {
                    stringValue = openAddressLive.getValue();
                }
            }
            // An unset district, or a null item, leaves districtLabel null, and that null is then
            // passed to passwordHint as its text.
            if ((localFieldObject & 1540L) != 0L) {
                SelectionItem districtItem = null;

                if (addressViewModel != null) {
                    districtLive = addressViewModel.getSelectedDistrict();
                }
                updateLiveDataRegistration(2, districtLive);
                if (districtLive != null) {
                    districtItem = districtLive.getValue();
                }
                if (districtItem != null) {
                    districtLabel = districtItem.getLabel();
                }
            }
            if ((localFieldObject & 1544L) != 0L) {
                if (addressViewModel != null) {
                    loadingLive = addressViewModel.loading;
                }
                updateLiveDataRegistration(3, loadingLive);
                if (loadingLive != null) {
                    loading = loadingLive.getValue();
                }
            }
            if ((localFieldObject & 1552L) != 0L) {
                SelectionItem cityItem = null;

                if (addressViewModel != null) {
                    cityLive = addressViewModel.getSelectedCity();
                }
                updateLiveDataRegistration(4, cityLive);
                if (cityLive != null) {
                    cityItem = cityLive.getValue();
                }
                if (cityItem != null) {
                    cityLabel = cityItem.getLabel();
                }
            }
            if ((localFieldObject & 1568L) != 0L) {
                if (addressViewModel != null) {
                    companyNameLive = addressViewModel.companyName;
                }
                updateLiveDataRegistration(5, companyNameLive);
                if (companyNameLive != null) {
                    companyNameValue = companyNameLive.getValue();
                }
            }
            if ((localFieldObject & 1600L) != 0L) {
                SelectionItem addressTypeItem = null;

                if (addressViewModel != null) {
                    addressTypesLive = addressViewModel.getSelectedAddressType();
                }
                updateLiveDataRegistration(6, addressTypesLive);
                if (addressTypesLive != null) {
                    addressTypeItem = addressTypesLive.getValue();
                }
                if (addressTypeItem != null) {
                    addressTypeLabel = addressTypeItem.getLabel();
                }
            }
            // The list stays null when there is no view model or no value, and it is passed to
            // showValidationErrors as it is.
            if ((localFieldObject & 1664L) != 0L) {
                if (addressViewModel != null) {
                    affDetailsLive = addressViewModel.messageQueue.items;
                }
                updateLiveDataRegistration(7, affDetailsLive);
                if (affDetailsLive != null) {
                    affDetails = affDetailsLive.getValue();
                }
            }
            // The postal-code section uses the last field id, 8, whose bit 256 is set inline in
            // onFieldChange rather than by a helper.
            if ((1792L & localFieldObject) != 0L) {
                SelectionItem postalCodeItem = null;

                if (addressViewModel != null) {
                    postalCodesLive = addressViewModel.getSelectedPostalCode();
                }
                updateLiveDataRegistration(8, postalCodesLive);
                if (postalCodesLive != null) {
                    postalCodeItem = postalCodesLive.getValue();
                }
                if (postalCodeItem != null) {
                    postalCodeLabel = postalCodeItem.getLabel();
                }
            }
        }
        if ((localFieldObject & 1538L) != 0L) {
            TextViewBindings.setTextIfChanged(this.codeInput, stringValue);
        }
        // Bit 1024 is set only by invalidateAll, so the text watchers and validation keys are
        // attached on full invalidation and not on each value change. Setting the view model alone
        // (512) does not reattach them.
        if ((localFieldObject & 1024L) != 0L) {
            TextViewBindings.setTextWatcher(this.codeInput, this.openAddressWatcher);
            // Each layout gets a fixed key string; passwordLayout, passwordAgainLayout and
            // confirmLayout carry the city, district and company-name keys.
            ValidationBindings.setValidationKey(this.codeLayout, "addressOpen");
            ValidationBindings.setValidationKey(this.typeLayout, "addressType");
            ValidationBindings.setValidationKey(this.postalCodeLayout, "addressPostalCode");
            // Each view is paired with a watcher that writes to the same LiveData its shown text
            // is read from: titleText with the address type, subtitleText with the city,
            // passwordHint with the district and passwordAgainHint with the postal code, whatever
            // the watcher is named.
            TextViewBindings.setTextWatcher(this.titleText, this.addressLineWatcher);
            TextViewBindings.setTextWatcher(this.subtitleText, this.postalCodeWatcher);
            ValidationBindings.setValidationKey(this.passwordLayout, "addressCity");
            TextViewBindings.setTextWatcher(this.passwordHint, this.cityWatcher);
            ValidationBindings.setValidationKey(this.passwordAgainLayout, "addressDistrict");
            TextViewBindings.setTextWatcher(this.passwordAgainHint, this.districtWatcher);
            TextViewBindings.setTextWatcher(this.passwordAgainInput, this.companyNameWatcher);
            ValidationBindings.setValidationKey(this.confirmLayout, "addressCompanyName");
        }
        if ((localFieldObject & 1664L) != 0L) {
            // Runs for bit 128 and on view model or full invalidation; affDetails is null when no
            // list is available.
            ValidationBindings.showValidationErrors(this.rootLayout, affDetails);
        }
        if ((localFieldObject & 1544L) != 0L) {
            // loading may be null when there is no view model or no value yet, and that null goes
            // to updateLoadingOverlay unchanged.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }
        if ((localFieldObject & 1600L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, addressTypeLabel);
        }
        if ((localFieldObject & 1552L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, cityLabel);
        }
        if ((localFieldObject & 1540L) != 0L) {
            TextViewBindings.setTextIfChanged(this.passwordHint, districtLabel);
        }
        if ((localFieldObject & 1792L) != 0L) {
            TextViewBindings.setTextIfChanged(this.passwordAgainHint, postalCodeLabel);
        }
        if ((localFieldObject & 1568L) != 0L) {
            TextViewBindings.setTextIfChanged(this.passwordAgainInput, companyNameValue);
        }
        if ((localFieldObject & 1537L) != 0L) {
            // Only this section uses companyRequireds; on a pass where none of 1, 512 or 1024 is
            // set, the layout keeps its previous visibility.
            this.confirmLayout.setVisibility(companyRequireds);
        }
    }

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
        // Assigning instead of OR-ing is enough, because every section's mask includes 1024 and
        // any field bits pending here would add nothing.
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        switch (localFieldId) {
            case 0:
                MutableLiveData<?> localFieldObject = (MutableLiveData) object;
                return onChangeOpenFlag(changeType);
            case 1:
                localFieldObject = (MutableLiveData) object;
                return onChangeAddressLine(changeType);
            case 2:
                localFieldObject = (MutableLiveData) object;
                return onChangeCityName(changeType);
            case 3:
                localFieldObject = (MutableLiveData) object;
                return onChangeVisibleFlag(changeType);
            case 4:
                localFieldObject = (MutableLiveData) object;
                return onChangeLoadingFlag(changeType);
            case 5:
                localFieldObject = (MutableLiveData) object;
                return onChangeCompanyName(changeType);
            case 6:
                localFieldObject = (MutableLiveData) object;
                return onChangePostalCode(changeType);
            case 7:
                localFieldObject = (MutableLiveData) object;
                return onChangeDistrict(changeType);
            case 8:
                MutableLiveData<?> localFieldObject1 = (MutableLiveData) object;
                if (changeType != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(AddressViewModel addressViewModel) {
        // The model is stored before bit 512 is set, so the scheduled pass re-registers all nine
        // LiveData against it. A null model makes every section bind nulls and hides
        // confirmLayout.
        this.viewModel = addressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        // Tells property observers of this binding that the view model changed, before the rebind
        // is requested.
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Copies codeInput's text into the open-address LiveData, the same LiveData the bit-2 section
     * reads when it fills codeInput; does nothing when there is no view model.
     */
    public final InverseBindingListener openAddressWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.codeInput);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            MutableLiveData<String> openAddress = null;
            if (addressViewModel != null) {
                openAddress = addressViewModel.getOpenAddress();
            }
            if (openAddress != null) {
                openAddress.setValue(textValue);
            }
        }
    };

    /**
     * Reads titleText and renames the selected address-type item in place. No new value is posted
     * to the LiveData, and with no selection the text is dropped.
     */
    public final InverseBindingListener addressLineWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.titleText);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            LiveData<SelectionItem> selectedAddressType = null;
            if (addressViewModel != null) {
                selectedAddressType = addressViewModel.getSelectedAddressType();
            }
            SelectionItem addressTypeItem = null;
            if (selectedAddressType != null) {
                addressTypeItem = selectedAddressType.getValue();
            }
            if (addressTypeItem != null) {
                addressTypeItem.setLabel(textValue);
            }
        }
    };

    /**
     * Writes subtitleText's text into the label of the selected city item, the item whose label
     * the bit-16 section shows in that view.
     */
    public final InverseBindingListener postalCodeWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.subtitleText);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            LiveData<SelectionItem> selectedCity = null;
            if (addressViewModel != null) {
                selectedCity = addressViewModel.getSelectedCity();
            }
            SelectionItem selectedCityItem = null;
            if (selectedCity != null) {
                selectedCityItem = selectedCity.getValue();
            }
            if (selectedCityItem != null) {
                selectedCityItem.setLabel(textValue);
            }
        }
    };

    /**
     * Writes passwordHint's text into the selected district item's label; nothing changes when no
     * district is selected.
     */
    public final InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.passwordHint);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            LiveData<SelectionItem> selectedDistrict = null;
            if (addressViewModel != null) {
                selectedDistrict = addressViewModel.getSelectedDistrict();
            }
            SelectionItem selectedDistrictItem = null;
            if (selectedDistrict != null) {
                selectedDistrictItem = selectedDistrict.getValue();
            }
            if (selectedDistrictItem != null) {
                selectedDistrictItem.setLabel(textValue);
            }
        }
    };

    /**
     * Writes passwordAgainHint's text into the selected postal-code item's label, the value the
     * bit-256 section shows there.
     */
    public final InverseBindingListener districtWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.passwordAgainHint);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            LiveData<SelectionItem> selectedPostalCode = null;
            if (addressViewModel != null) {
                selectedPostalCode = addressViewModel.getSelectedPostalCode();
            }
            SelectionItem selectedPostalCodeItem = null;
            if (selectedPostalCode != null) {
                selectedPostalCodeItem = selectedPostalCode.getValue();
            }
            if (selectedPostalCodeItem != null) {
                selectedPostalCodeItem.setLabel(textValue);
            }
        }
    };

    /**
     * Copies passwordAgainInput's text into the companyName LiveData, which is observed as field
     * 5, closing the two-way loop for that input.
     */
    public final InverseBindingListener companyNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindings.getTextString(AddressFormBinding.this.passwordAgainInput);
            AddressViewModel addressViewModel = AddressFormBinding.this.viewModel;
            MutableLiveData<String> companyName = null;
            if (addressViewModel != null) {
                companyName = addressViewModel.companyName;
            }
            if (companyName != null) {
                companyName.setValue(textValue);
            }
        }
    };

    /**
     * Lets mapBindings place the view with this id in slot 13, which the constructor casts to
     * WalletButton; the other slots are filled from binding tags.
     */
    public static final SparseIntArray sViewIdToIdMap = new SparseIntArray();

    static {
        sViewIdToIdMap.put(2131298012, 13);
    }
}

/*
 * Holds the state of an address form. Option lists arrive through LiveData set by the list
 * callbacks, and the user's choices go through the select methods. validate combines the
 * annotation checks on the private fields with a company-name rule. Choosing the address type
 * whose index equals selectedIndex turns companyRequired on; any other choice turns it off and
 * clears the company name. selectedIndex stays null until the address-type callback fills it, so
 * until then no type requires a company.
 */
package app.viewmodel3;

import app.validation.annotations.ValueAnnotation;
import app.binding2.BindingItem;
import model4.SelectionItem;
import token.AddressType;
import validation4.NotBlank;
import validation4.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class AddressViewModel extends BaseViewModel2 {

    public final boolean editable;

    /**
     * Business-type index taken from the address-type list response and compared against
     * SelectionItem indexes in selectAddressType.
     */
    public Integer selectedIndex;
    /**
     * Ordinals of the AddressType values passed to the constructor, or null when that list was
     * null or empty.
     */
    public ArrayList optionIds;

    public final androidx.lifecycle.MutableLiveData<List<SelectionItem>> addressTypes = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<SelectionItem>> cities = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<SelectionItem>> districts = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<SelectionItem>> postalCodes = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> companyRequired = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> saveSucceeded = new androidx.lifecycle.MutableLiveData<>();
    /**
     * These annotations are what super.validate() scans on this object; the company name has none,
     * so its rule lives in validate() instead.
     */
    @ValueAnnotation("addressOpen")
    @NotBlank(messageResId = 2131822817)
    private androidx.lifecycle.MutableLiveData<String> openAddress = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> companyName = new androidx.lifecycle.MutableLiveData<>();
    @ValueAnnotation("addressType")
    @NotNull(messageResId = 2131822818)
    private androidx.lifecycle.MutableLiveData<SelectionItem> selectedAddressType = new androidx.lifecycle.MutableLiveData<>();
    @ValueAnnotation("addressCity")
    @NotNull(messageResId = 2131822818)
    private androidx.lifecycle.MutableLiveData<SelectionItem> selectedCity = new androidx.lifecycle.MutableLiveData<>();
    @ValueAnnotation("addressDistrict")
    @NotNull(messageResId = 2131822818)
    private androidx.lifecycle.MutableLiveData<SelectionItem> selectedDistrict = new androidx.lifecycle.MutableLiveData<>();
    @ValueAnnotation("addressPostalCode")
    @NotNull(messageResId = 2131822818)
    private androidx.lifecycle.MutableLiveData<SelectionItem> selectedPostalCode = new androidx.lifecycle.MutableLiveData<>();

    public AddressViewModel(List<AddressType> availableTypes, boolean editable) {
        this.editable = editable;
        // For example, types whose ordinals are 0 and 2 give optionIds [0, 2].
        if (availableTypes != null && !availableTypes.isEmpty()) {
            optionIds = new ArrayList<>();
            for (AddressType type : availableTypes) {
                optionIds.add(Integer.valueOf(type.ordinal()));
            }
        }
    }

    @Override
    public final boolean validate() {
        // The annotation scan replaces the error list first, then addError swaps in or appends the
        // company-name error, so the result is false if either check fails.
        boolean valid = super.validate();
        BindingItem errorItem = new BindingItem();
        errorItem.resId = 2131822817;
        // The company name only counts as missing when companyRequired holds true; null or false
        // skips the check, and any non-empty name passes, even one made only of spaces.
        if (companyRequired.getValue() != null && companyRequired.getValue().booleanValue()) {
            if (companyName.getValue() == null || companyName.getValue().isEmpty()) {
                errorItem.fieldName = "addressCompanyName";
                errorItem.resId = 2131822817;
                addError(errorItem);
                valid = false;
            }
        }
        return valid;
    }

    public final androidx.lifecycle.MutableLiveData<String> getOpenAddress() {
        return openAddress;
    }

    public final androidx.lifecycle.MutableLiveData<SelectionItem> getSelectedAddressType() {
        return selectedAddressType;
    }

    public final androidx.lifecycle.MutableLiveData<SelectionItem> getSelectedCity() {
        return selectedCity;
    }

    public final androidx.lifecycle.MutableLiveData<SelectionItem> getSelectedDistrict() {
        return selectedDistrict;
    }

    public final androidx.lifecycle.MutableLiveData<SelectionItem> getSelectedPostalCode() {
        return selectedPostalCode;
    }

    public final void selectAddressType(SelectionItem item) {
        selectedAddressType.setValue(item);
        // For example, with selectedIndex 2, an item whose index is 2 requires a company, while an
        // item with index 0 sets companyRequired false and empties companyName.
        Integer index = selectedIndex;
        if (index != null && index.intValue() == item.getIndex()) {
            companyRequired.setValue(Boolean.TRUE);
        } else {
            companyRequired.setValue(Boolean.FALSE);
            companyName.setValue("");
        }
    }

    public final void selectCity(SelectionItem item) {
        selectedCity.setValue(item);
    }

    public final void selectDistrict(SelectionItem item) {
        selectedDistrict.setValue(item);
    }

    public final void selectPostalCode(SelectionItem item) {
        selectedPostalCode.setValue(item);
    }
}

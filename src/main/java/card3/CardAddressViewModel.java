/*
 * Turns a CardAddressInfo into LiveData for the card address screen. The constructor fills the
 * text and flag fields from the info. It preselects an address when one is chosen and the card is
 * not yet with the courier. applyAddress sets the displayed address text and posts the selection
 * through addressUpdateEvent. ValidationObserver sets navigationEvent when its call succeeds.
 */
package card3;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;

import java.util.Date;
import java.util.List;

import app.card.address.AddressChangeInfo;
import app.card.address.CardAddressInfo;
import app.livedata.MultiObserverLiveData;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import token.Address;
import token.Address2;
import validation4.NotBlank;

public final class CardAddressViewModel extends BaseViewModel2 {
    /**
     * Taken from the info as is. A null or empty list skips preselection.
     */
    public final List<Address> addresses;
    public final MutableLiveData<Address2> addressUpdateEvent = new MutableLiveData<>();
    public final MutableLiveData<String> addressSummary = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> addressRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showButton = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showTerms = new MutableLiveData<>();
    public final MutableLiveData<String> footerText = new MutableLiveData<>();
    public final MutableLiveData<Date> expiryDate = new MutableLiveData<>();
    public final MultiObserverLiveData<AddressChangeInfo> navigationEvent = new MultiObserverLiveData<>();


    /**
     * Validated as not blank, with the error message given as a resource id. Its FieldValidation
     * names isCardAddressUpdatable, which carries ValidationRequiredField.
     */
    @NotBlank(messageResId = 2131822818)
    @ValueAnnotation("addressModel")
    @FieldValidation("isCardAddressUpdatable")
    private MutableLiveData<String> addressText = new MutableLiveData<>();
    @ValidationRequiredField
    private MutableLiveData<Boolean> isCardAddressUpdatable = new MutableLiveData<>();

    public CardAddressViewModel(CardAddressInfo info) {
        Address2 addressSelection;
        this.addresses = info.getAddressList();
        // Preselection needs three things: a non-empty list, a selected index, and a card not yet
        // submitted to the courier. The resulting selection is marked as not updatable.
        if (addresses != null && !addresses.isEmpty()) {
            if (info.getSelectedAddressIndex() != null && !info.getIsCardSubmittedToCourier()) {
                addressSelection = new Address2();
                addressSelection.setIsCardAddressUpdatable(Boolean.FALSE);
                addressSelection.setSelectedIndex(info.getSelectedAddressIndex());
                applyAddress(addressSelection, addresses.get(info.getSelectedAddressIndex()));
            }
        }

        // Updatable cards show the selection info message, and all other cards show the error
        // message instead.
        if(info.getIsCardAddressUpdatable() == true) {
            this.addressSummary.setValue(info.getCardAddressSelectionInfoMessage());

        } else {
            addressSummary.setValue(info.getErrorMessage());
            if(info.getIsCardSubmittedToCourier()) {
                // For a card already with the courier, only the detail line is shown: for example
                // "Main St 1" rather than "Home\nMain St 1".
                addressText.setValue(addresses.get(info.getSelectedAddressIndex()).getDetail());
            }
        }
        this.title.setValue(info.getPermanentAddressSelectionInfoMessage());
        this.isCardAddressUpdatable.setValue(info.getIsCardAddressUpdatable());
        // addressRequired mirrors whether the card was submitted to the courier.
        this.addressRequired.setValue(info.getIsCardSubmittedToCourier());
        this.footerText.setValue(info.getCourierAddress());
        this.expiryDate.setValue(info.getCourierIssueDate());
        this.showButton.setValue(Boolean.TRUE);
        this.description.setValue(info.getCardAddressChangeInfoMessage());
        this.subtitle.setValue(info.getCardPrintStatusInfoMessage());
        this.showTerms.setValue(info.getShowCardPrintStatusInfoMessage());
    }

    /**
     * Joins the title and detail with a newline, so "Home" and "Main St 1" give "Home\nMain St 1",
     * and then posts the selection. setValue on MutableLiveData must run on the main thread, so
     * every caller, including the constructor, must run there too.
     */
    public final void applyAddress(Address2 addressSelection, Address address) {
        addressText.setValue(address.getTitle() + "\n" + address.getDetail());
        this.addressUpdateEvent.setValue(addressSelection);
    }

    public final MutableLiveData<String> getAddressText() {
        return this.addressText;
    }

    public final MutableLiveData<Boolean> getIsCardAddressUpdatable() {
        return this.isCardAddressUpdatable;
    }


}

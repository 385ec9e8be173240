/*
 * Offers the addresses, e-mails, phones and phone types a user can choose from, along with an
 * error message and a real-customer flag. isAvailable is the one method that computes a value
 * rather than returning a field.
 */
package app.creditcard.application2;

import app.card.model.PhoneInfo;
import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;
import token.Address;

public final class ContactInfoResponse extends VersionedModel {
    private List<Address> addressList;

    private List<SelectionItem> emailList;

    private String errorMessage;

    private List<PhoneInfo> phoneList;

    private List<SelectionItem> phoneTypeList;

    private Boolean isRealCustomer;
    /* *******************************************************
              Getters                                         */

    public final List<Address> getAddressList() {
        return addressList;
    }

    public final List<SelectionItem> getEmailList() {
        return emailList;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final List<PhoneInfo> getPhoneList() {
        return phoneList;
    }

    public final List<SelectionItem> getPhoneTypeList() {
        return phoneTypeList;
    }

    public final Boolean getIsRealCustomer() {
        return isRealCustomer;
    }

    /** Whether the reply lists at least one phone number to pick from. */
    public final boolean isAvailable() {
        // Checks for null first, so isEmpty is never called on a null list; a null list and an
        // empty list both give false, and a true result means getPhoneList().get(0) will not
        // throw.
        return phoneList != null && !phoneList.isEmpty();
    }
}

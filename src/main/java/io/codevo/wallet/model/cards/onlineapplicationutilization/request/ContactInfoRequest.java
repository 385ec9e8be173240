package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import contact.form.EmailInput;
import contact.form.PhoneInput;
import model4.BaseRequest;
import token.Address2;

/**
 * Request carrying the chosen address, e-mail and phone inputs plus a phone-type index on top of
 * BaseRequest. The three object fields stay null until set; the index is a primitive int, so it
 * reads 0 when never set.
 */
public final class ContactInfoRequest extends BaseRequest {

    /**
     * Stores the caller's Address2 reference as given, so the same instance may be shared with
     * other requests.
     */
    private Address2 addressModel;

    private EmailInput selectedEmail;

    private PhoneInput selectedPhoneModel;

    private int selectedPhoneTypeIndex;

    public ContactInfoRequest() {
    }

    public final void setAddressModel(Address2 address2) {
        this.addressModel = address2;
    }

    public final void setSelectedEmail(EmailInput emailInput) {
        this.selectedEmail = emailInput;
    }

    public final void setSelectedPhoneModel(PhoneInput phoneInput) {
        this.selectedPhoneModel = phoneInput;
    }

    public final void setSelectedPhoneTypeIndex(int selectedPhoneTypeIndex) {
        this.selectedPhoneTypeIndex = selectedPhoneTypeIndex;
    }
}

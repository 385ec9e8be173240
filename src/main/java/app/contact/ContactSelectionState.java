package app.contact;

import contact.form.EmailInput;
import contact.form.PhoneInput;
import model4.BaseRequest;
import token.Address2;

/**
 * Request state for one contact choice. It carries the type together with the email, phone and
 * address inputs and the selected card index.
 */
public final class ContactSelectionState extends BaseRequest {

    /**
     * contactType
     */
    private String contactType;

    /**
     * selectedEmail
     */
    private EmailInput selectedEmail;

    /**
     * selectedCardIndex
     */
    private Integer selectedCardIndex;

    /**
     * addressModel
     */
    private Address2 addressModel;

    /**
     * Every setter stores the given reference as is, with no check, so null or a shared object is
     * kept unchanged.
     */
    private PhoneInput selectedPhoneModel;

    /**
     * Sets the selectedPhoneModel.
     * 
     * @param selectedPhoneModel
     *            the new selectedPhoneModel
     */
    public void setSelectedPhoneModel(final PhoneInput selectedPhoneModel) {
        this.selectedPhoneModel = selectedPhoneModel;
    }

    /**
     * Sets the contactType.
     * 
     * @param type
     *            the new contactType
     */
    public void setContactType(final String type) {
        contactType = type;
    }

    /**
     * Sets the selectedEmail.
     * 
     * @param email
     *            the new selectedEmail
     */
    public void setSelectedEmail(final EmailInput email) {
        selectedEmail = email;
    }

    /**
     * Sets the selectedCardIndex.
     * 
     * @param index
     *            the new selectedCardIndex
     */
    public void setSelectedCardIndex(final Integer index) {
        selectedCardIndex = index;
    }

    /**
     * Sets the addressModel.
     * 
     * @param address
     *            the new addressModel
     */
    public void setAddressModel(final Address2 address) {
        addressModel = address;
    }

}

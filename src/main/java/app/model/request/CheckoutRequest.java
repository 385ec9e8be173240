/*
 * Collects checkout choices: an address object and its index, an email entry, and a transaction
 * type string. Only the address and the email have getters; the index and type are set but not
 * read back through this class.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import io.codevo.wallet.model.cards.authorizationandorder.EmailInfo;

import token.Address2;

public final class CheckoutRequest {

    private Address2 selectedAddress;

    private Integer selectedAddressIndex;

    /**
     * Gson uses eMailModel as the JSON key for this field, not selectedEmail.
     */
    @SerializedName("eMailModel")
    private EmailInfo selectedEmail;

    private String trxType;

    public final Address2 getSelectedAddress() {
        return this.selectedAddress;
    }

    public final EmailInfo getSelectedEmail() {
        return this.selectedEmail;
    }

    public final void setSelectedAddress(Address2 selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public final void setSelectedAddressIndex(Integer selectedAddressIndex) {
        this.selectedAddressIndex = selectedAddressIndex;
    }

    public final void setSelectedEmail(EmailInfo selectedEmail) {
        this.selectedEmail = selectedEmail;
    }

    public final void setTrxType(String trxType) {
        this.trxType = trxType;
    }
}

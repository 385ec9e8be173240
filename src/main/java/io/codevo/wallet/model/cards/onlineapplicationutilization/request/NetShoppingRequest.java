/*
 * Request carrying shopping authorization, an address, brand, currency-account and e-mail choices
 * on top of BaseRequest. Every field is a nullable object left at null until set, so the receiver
 * sees which choices were made.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import contact.form.EmailInput;
import model4.BaseRequest;
import token.Address2;

public final class NetShoppingRequest extends BaseRequest {

    private Boolean netShoppingAuth;

    private Address2 selectedAddressModel;

    private Integer selectedBrandIndex;

    /**
     * Indexes of the foreign and TL accounts are separate fields, so both can be set in the same
     * request.
     */
    private Integer selectedForeignAccountIdx;

    private Integer selectedTlAccountIdx;

    private EmailInput eMailModel;

    public NetShoppingRequest() {
    }

    public final void setNetShoppingAuth(Boolean value) {
        this.netShoppingAuth = value;
    }

    public final void setSelectedAddressModel(Address2 address2) {
        this.selectedAddressModel = address2;
    }

    public final void setSelectedBrandIndex(Integer no) {
        this.selectedBrandIndex = no;
    }

    public final void setSelectedForeignAccountIdx(Integer no) {
        this.selectedForeignAccountIdx = no;
    }

    public final void setSelectedTlAccountIdx(Integer no) {
        this.selectedTlAccountIdx = no;
    }

    /**
     * The setter is named setEMailModel for the field eMailModel.
     */
    public final void setEMailModel(EmailInput emailInput) {
        this.eMailModel = emailInput;
    }
}

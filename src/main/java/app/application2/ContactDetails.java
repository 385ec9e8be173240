/*
 * Holds the contact choices for a card: saved addresses, e-mail and gsm lists, extre types, card
 * name and number, default country code, opetContractHtml and two display flags. Each getter
 * returns the stored list or string itself.
 */
package app.application2;

import java.util.List;

import token.Address;
import model4.SelectionItem;

public final class ContactDetails {
    private List<Address> addressList;
    private String addressWithExtre;
    private String cardName;
    private String cardNo;
    private String defaultCountryCode;
    private List<String> emailList;
    private List<SelectionItem> extreTypeList;
    private String freeContactlessInfo;
    private List<SelectionItem> gsmList;
    private String opetContractHtml;
    private Boolean showNewAdressRadio;
    private Boolean showPersonalInfo;

    public final List<Address> getAddressList() {
        return this.addressList;
    }

    /**
     * Plain strings, unlike gsmList and extreTypeList, which hold SelectionItem entries.
     */
    public final List<String> getEmailList() {
        return this.emailList;
    }

    public final List<SelectionItem> getExtreTypeList() {
        return this.extreTypeList;
    }

    public final List<SelectionItem> getGsmList() {
        return this.gsmList;
    }

    public final String getOpetContractHtml() {
        return this.opetContractHtml;
    }
}

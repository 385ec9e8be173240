/*
 * Mutable holder for a customer's contact choices: an email list and a postal address list of
 * selection items, the ordered email, a selected address index, an address-type array and a main
 * address string. Five fields have setters, while mainAddress and isSelectedEmailDeleted only have
 * getters. The getters return the stored array and list references themselves, so a caller that
 * edits them also changes this object.
 */
package app.checkout.model;

import java.util.List;

import model4.SelectionItem;

public final class ContactInfo {
    private String[] addressesType;
    private List<SelectionItem> emailList;
    /**
     * This is a boxed Boolean with no setter here, so it can be null; comparing it with
     * Boolean.TRUE avoids the exception that unboxing null would throw.
     */
    private Boolean isSelectedEmailDeleted;
    private String mainAddress;
    private SelectionItem orderedEmail;
    private List<SelectionItem> postalAddressList;
    /**
     * Boxed, so null means no index was supplied. The setter stores any value and does not check
     * it against postalAddressList's size.
     */
    private Integer selectedAddressIndex;

    public final String[] getAddressesType() {
        return addressesType;
    }

    public final List<SelectionItem> getEmailList() {
        return emailList;
    }

    public final Boolean getIsSelectedEmailDeleted() {
        return isSelectedEmailDeleted;
    }

    public final String getMainAddress() {
        return mainAddress;
    }

    public final SelectionItem getOrderedEmail() {
        return orderedEmail;
    }

    public final List<SelectionItem> getPostalAddressList() {
        return postalAddressList;
    }

    public final Integer getSelectedAddressIndex() {
        return selectedAddressIndex;
    }

    public final void setAddressesType(String[] addressesType) {
        this.addressesType = addressesType;
    }

    public final void setEmailList(List<SelectionItem> emailList) {
        this.emailList = emailList;
    }

    public final void setOrderedEmail(SelectionItem orderedEmail) {
        this.orderedEmail = orderedEmail;
    }

    public final void setPostalAddressList(List<SelectionItem> postalAddressList) {
        this.postalAddressList = postalAddressList;
    }

    public final void setSelectedAddressIndex(Integer selectedAddressIndex) {
        this.selectedAddressIndex = selectedAddressIndex;
    }
}

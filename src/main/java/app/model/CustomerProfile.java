/*
 * Holds a customer's profile data: authorisation flags, a consent date, email and postal address
 * choices, order details, push device information and push menu status. Every field has a getter
 * except authMailOrder, authStmtEmail and isPinSpecified. Only the push menu status has a setter,
 * so it is the one value callers can replace after the object is filled. The Boolean and Integer
 * fields are boxed, so callers must check them for null before unboxing.
 */
package app.model;

import card.application.RewardItem;

import io.codevo.wallet.model.login.model.PushDeviceStatus;

import app.models.info.StatusMessage;

import model4.SelectionItem;

import java.util.List;

public final class CustomerProfile {
    private String[] addressesType;
    private Boolean authEcommerce;
    private Boolean authMailOrder;
    private Boolean authStmtEmail;
    private String deedOfConsentDate;
    private List<SelectionItem> emailList;
    private Boolean isPinSpecified;
    private List<RewardItem> orderDetailList;
    private SelectionItem orderedMail;
    private List<SelectionItem> postalAddressList;
    private PushDeviceStatus pushDeviceInfoModel;
    private StatusMessage pushMenuWithStatus;
    private Integer selectedAddressIndex;

    /**
     * Returns the array itself rather than a copy, so any change a caller makes to it shows up in
     * this profile.
     */
    public final String[] getAddressesType() {
        return addressesType;
    }

    public final Boolean getAuthEcommerce() {
        return authEcommerce;
    }

    public final String getDeedOfConsentDate() {
        return deedOfConsentDate;
    }

    public final List<SelectionItem> getEmailList() {
        return emailList;
    }

    public final List<RewardItem> getOrderDetailList() {
        return orderDetailList;
    }

    public final SelectionItem getOrderedMail() {
        return orderedMail;
    }

    public final List<SelectionItem> getPostalAddressList() {
        return postalAddressList;
    }

    public final PushDeviceStatus getPushDeviceInfoModel() {
        return pushDeviceInfoModel;
    }

    public final StatusMessage getPushMenuWithStatus() {
        return pushMenuWithStatus;
    }

    public final Integer getSelectedAddressIndex() {
        return selectedAddressIndex;
    }

    /**
     * Stores the given status as is, including null.
     */
    public final void setPushMenuWithStatus(StatusMessage statusMessage) {
        pushMenuWithStatus = statusMessage;
    }

}

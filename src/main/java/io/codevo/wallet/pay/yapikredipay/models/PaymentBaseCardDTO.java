/*
 * Mutable holder for the fields of one payment card; it extends BaseInfoModel and is the base of
 * PaymentCreditCardDTO. Values go in through the setters and come back unchanged through the
 * getters, with nothing validated or computed.
 */
package io.codevo.wallet.pay.yapikredipay.models;

import com.google.gson.annotations.SerializedName;

import model4.BaseInfoModel;

public class PaymentBaseCardDTO extends BaseInfoModel {
    private String cardBrand;
    private String embossName;
    private String cardNo;
    private String cardType;
    private String clubCode;
    private String clubName;
    /**
     * Boxed Boolean, so it stays null when never set. hasECommerceAuthorization returns it as is,
     * and a caller that unboxes that null to boolean gets a NullPointerException.
     */
    private Boolean ECommerceAuthorization;
    /**
     * Gson reads and writes this field under the JSON key isLastPaymentItem, the same as the field
     * name. Its accessors drop the is prefix, as getLastPaymentItem and setLastPaymentItem.
     */
    @SerializedName("isLastPaymentItem")
    private Boolean isLastPaymentItem;
    private String productNo;

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getEmbossName() {
        return embossName;
    }

    public Boolean getLastPaymentItem() {
        return isLastPaymentItem;
    }

    public String getProductNo() {
        return productNo;
    }

    public Boolean hasECommerceAuthorization(){
        return ECommerceAuthorization;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setECommerceAuthorization(Boolean ECommerceAuthorization) {
        this.ECommerceAuthorization = ECommerceAuthorization;
    }

    public void setEmbossName(String embossName){
        this. embossName = embossName;
    }

    public void setLastPaymentItem(Boolean lastPaymentItem) {
        isLastPaymentItem = lastPaymentItem;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
}

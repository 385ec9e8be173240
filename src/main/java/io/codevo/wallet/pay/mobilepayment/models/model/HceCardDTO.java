/*
 * Holds an HCE card's expiry date, card number and troyHceCardId as strings, stored as given with
 * no format checks. All three are null until set. Because expiryDate is text, its layout depends
 * on whoever sets it.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

public class HceCardDTO {

    private String expiryDate;

    private String hceCardNo;

    private String troyHceCardId;

    public String getExpiryDate() {

        return expiryDate;
    }

    public String getHceCardNo() {

        return hceCardNo;
    }

    public String getTroyHceCardId() {

        return troyHceCardId;
    }

    public void setExpiryDate(String expiryDate) {

        this.expiryDate = expiryDate;
    }

    public void setHceCardNo(String hceCardNo) {

        this.hceCardNo = hceCardNo;
    }

    public void setTroyHceCardId(String troyHceCardId) {

        this.troyHceCardId = troyHceCardId;
    }

}

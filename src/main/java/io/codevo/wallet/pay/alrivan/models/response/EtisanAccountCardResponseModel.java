/*
 * Versioned response describing one card: a cardExist flag plus card number, card type and card
 * type name strings, each with a plain getter and setter.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import model4.VersionedModel;

public class EtisanAccountCardResponseModel extends VersionedModel {
    /**
     * No field is given a default, so a new instance holds only nulls until the setters run.
     */
    private Boolean cardExist;
    private String cardNo;
    private String cardType;
    private String cardTypeName;

    public Boolean getCardExist() {
        return cardExist;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardExist(Boolean cardExist) {
        this.cardExist = cardExist;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }
}

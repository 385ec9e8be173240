/*
 * Pairs CardId with IsActive, both kept as strings. IsActive is not parsed into a boolean here.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

public class TroyHceCard {

    private String CardId;

    private String IsActive;

    public String getCardId() {

        return CardId;
    }

    public String getIsActive() {

        return IsActive;
    }

    public void setCardId(String value) {

        CardId = value;
    }

    public void setIsActive(String value) {

        IsActive = value;
    }

}

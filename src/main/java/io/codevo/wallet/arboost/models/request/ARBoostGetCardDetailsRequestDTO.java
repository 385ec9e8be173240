package io.codevo.wallet.arboost.models.request;

import java.io.Serializable;

/**
 * Body of ArBoostRestrictionService.getCardDetails: the 16-digit card number
 * (the card-details view model).
 */
public class ARBoostGetCardDetailsRequestDTO implements Serializable {
    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}

/*
 * Holds a card number, a wallet scheme and a card id, and can take the scheme and id from a
 * SelriVoCard.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import java.io.Serializable;

public class HCEProgressCardModel implements Serializable {

    private String cardNo;

    private SelriVoWalletScheme scheme;

    private String cardId;

    public HCEProgressCardModel() {
        
    }

    public HCEProgressCardModel(String cardNo, SelriVoWalletScheme scheme, String cardId) {

        this.cardNo = cardNo;
        this.scheme = scheme;
        this.cardId = cardId;
    }

    public String getCardId() {

        return cardId;
    }

    public String getCardNo() {

        return cardNo;
    }

    public SelriVoWalletScheme getScheme() {

        return scheme;
    }

    /**
     * Matches when the card numbers are equal or, failing that, when the card ids are equal; the
     * scheme is ignored. A null field on this side never matches. A null argument throws
     * NullPointerException unless both fields here are null.
     */
    public boolean isEquivalent(HCEProgressCardModel otherCardModel) {

        if (cardNo != null && cardNo.equals(otherCardModel.getCardNo())) {

            return true;
        }

        if (cardId != null && cardId.equals(otherCardModel.getCardId())) {
            return true;
        }

        return false;
    }

    public void setCardId(String value) {

        cardId = value;
    }

    public void setCardNo(String value) {

        cardNo = value;
    }

    public void setScheme(SelriVoWalletScheme value) {

        scheme = value;
    }

    /**
     * A null card leaves every field unchanged. Otherwise the scheme and id are overwritten and
     * cardNo is kept.
     */
    public void setSelriVoCardValues(SelriVoCard value) {

        if (value != null) {
            setScheme(value.getCardScheme());
            setCardId(value.getCardId());
        }
    }

}

/*
 * Response bean wrapping a list of CardForHceDTO entries.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

import java.util.List;

import model4.VersionedModel;

public class GetCardListForHceResponseDTO extends VersionedModel {

    private List<CardForHceDTO> cardList;

    /**
     * Returns the stored list reference, not a copy, and it is null rather than empty when
     * setCardList was never called.
     */
    public List<CardForHceDTO> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardForHceDTO> cardList) {
        this.cardList = cardList;
    }
}

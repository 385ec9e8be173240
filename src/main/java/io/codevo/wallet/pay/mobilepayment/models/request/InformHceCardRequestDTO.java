/*
 * Request bean pairing a boxed card index with a card id string, both stored and returned
 * unchanged by their accessors.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class InformHceCardRequestDTO extends BaseRequest {
    private Integer selectedCardIndex;
    /**
     * Shares its name and type with the field in DeleteHceCardRequestDTO, so the same id value can
     * be passed to both requests.
     */
    private String troyHceCardId;

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public String getTroyHceCardId() {
        return this.troyHceCardId;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public void setTroyHceCardId(String troyHceCardId) {
        this.troyHceCardId = troyHceCardId;
    }
}

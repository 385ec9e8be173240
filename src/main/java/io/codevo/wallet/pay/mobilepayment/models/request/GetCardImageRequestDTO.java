/*
 * Request bean holding only a boxed card index, null until setSelectedCardIndex is called, for
 * fetching a card image.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class GetCardImageRequestDTO extends BaseRequest {
    private Integer selectedCardIndex;

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

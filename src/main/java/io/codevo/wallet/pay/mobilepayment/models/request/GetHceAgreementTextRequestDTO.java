/*
 * Same single-field shape as GetCardImageRequestDTO: one boxed card index, null until set, used to
 * request agreement text.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class GetHceAgreementTextRequestDTO extends BaseRequest {
    private Integer selectedCardIndex;

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

/*
 * Carries a selected card index and payment type. The only constructor takes both, so callers must
 * pass them up front, though either may be null.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import model4.BaseRequest;

public class GetVftInquiryRequestDTO extends BaseRequest {

    /**
     * The argument order is index first, then payment type. The setters can still replace either
     * value later.
     */
    public GetVftInquiryRequestDTO(Integer selectedCardIndex, String selectedPaymentType) {
        this.selectedCardIndex = selectedCardIndex;
        this.selectedPaymentType = selectedPaymentType;
    }

    private Integer selectedCardIndex;

    private String selectedPaymentType;

    public Integer getSelectedCardIndex() {
        return selectedCardIndex;
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }
}

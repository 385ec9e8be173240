/*
 * Carries a selected card index and card type. An instance is built either empty or with both
 * values, and the setters can change either one.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.request;

import model4.BaseRequest;

public class QrCodeECommerceAuthorizationRequestDTO extends BaseRequest {

    /**
     * Leaves both fields null until the setters run.
     */
    public QrCodeECommerceAuthorizationRequestDTO() {

    }

    private Integer selectedCardIndex;

    private String selectedCardType;

    public Integer getSelectedCardIndex() {
        return selectedCardIndex;
    }

    public String getSelectedCardType() {
        return selectedCardType;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    public void setSelectedCardType(String selectedCardType) {
        this.selectedCardType = selectedCardType;
    }

    /**
     * Takes the card type first, then the index, the reverse of the order in
     * GetVftInquiryRequestDTO's constructor.
     */
    public QrCodeECommerceAuthorizationRequestDTO(String selectedCardType, Integer selectedCardIndex) {
        this.selectedCardType = selectedCardType;
        this.selectedCardIndex = selectedCardIndex;
    }
}

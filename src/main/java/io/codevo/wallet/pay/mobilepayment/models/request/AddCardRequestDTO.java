/*
 * Request bean naming which card to add by a string instance id and a boxed card index, each
 * exposed through a plain getter and setter.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class AddCardRequestDTO extends BaseRequest {
    private String paymentAppInstanceId;
    /**
     * Boxed Integer, so an unset index reads as null rather than 0, and unboxing it into an int
     * would throw NullPointerException.
     */
    private Integer selectedCardIndex;

    public String getPaymentAppInstanceId() {
        return this.paymentAppInstanceId;
    }

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public void setPaymentAppInstanceId(String paymentAppInstanceId) {
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

/*
 * Request bean for a digitize call, carrying an instance id, an SDK version string and the index
 * of the chosen card. Its fields match AddCardRequestDTO plus sdkVersion. All three default to
 * null and are copied in and out unchanged.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class DigitizeRequestDTO extends BaseRequest {
    private String paymentAppInstanceId;
    private String sdkVersion;
    /**
     * Boxed, so null can stand for no selection, and callers unboxing it must handle that case.
     */
    private Integer selectedCardIndex;

    public String getPaymentAppInstanceId() {
        return this.paymentAppInstanceId;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public Integer getSelectedCardIndex() {
        return this.selectedCardIndex;
    }

    public void setPaymentAppInstanceId(String paymentAppInstanceId) {
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}

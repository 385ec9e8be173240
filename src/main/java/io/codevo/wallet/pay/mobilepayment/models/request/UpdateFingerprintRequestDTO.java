/*
 * Request bean for updating a fingerprint, holding the new value, the instance it belongs to and
 * an SDK version. Besides the plain accessors, it overrides toString to print all three fields.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import model4.BaseRequest;

public class UpdateFingerprintRequestDTO extends BaseRequest {
    private String newFingerprint;
    private String paymentAppInstanceId;
    private String sdkVersion;

    public String getNewFingerprint() {
        return this.newFingerprint;
    }

    public String getPaymentAppInstanceId() {
        return this.paymentAppInstanceId;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setNewFingerprint(String newFingerprint) {
        this.newFingerprint = newFingerprint;
    }

    public void setPaymentAppInstanceId(String paymentAppInstanceId) {
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateFingerprintRequestDTO{");
        sb.append("paymentAppInstanceId='").append(this.paymentAppInstanceId).append("'");
        sb.append(", newFingerprint='").append(this.newFingerprint).append("'");
        sb.append(", sdkVersion='").append(this.sdkVersion).append("'");
        sb.append("}");
        return sb.toString();
    }
}

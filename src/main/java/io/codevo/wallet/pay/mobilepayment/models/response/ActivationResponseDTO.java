/*
 * Response bean for an activation call, with the same five fields and accessors as
 * ActivateWalletResponseDTO: a keys object, keyset id, instance id, provider id and remote
 * management URL. Nothing links or checks them, so a keyset id, for example, can be set without
 * any keys object.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import io.codevo.wallet.pay.mobilepayment.models.model.MobileKeysDTO;

import model4.VersionedModel;

public class ActivationResponseDTO extends VersionedModel {
    private MobileKeysDTO mobileKeys;
    private String mobileKeysetId;
    private String paymentAppInstanceId;
    private String paymentAppProviderId;
    /**
     * Stored as a plain String; no URL parsing or format check happens here, so a malformed value
     * passes through unchanged.
     */
    private String remoteManagementUrl;

    public MobileKeysDTO getMobileKeys() {
        return this.mobileKeys;
    }

    public String getMobileKeysetId() {
        return this.mobileKeysetId;
    }

    public String getPaymentAppInstanceId() {
        return this.paymentAppInstanceId;
    }

    public String getPaymentAppProviderId() {
        return this.paymentAppProviderId;
    }

    public String getRemoteManagementUrl() {
        return this.remoteManagementUrl;
    }

    public void setMobileKeys(MobileKeysDTO mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    public void setMobileKeysetId(String mobileKeysetId) {
        this.mobileKeysetId = mobileKeysetId;
    }

    public void setPaymentAppInstanceId(String paymentAppInstanceId) {
        this.paymentAppInstanceId = paymentAppInstanceId;
    }

    public void setPaymentAppProviderId(String paymentAppProviderId) {
        this.paymentAppProviderId = paymentAppProviderId;
    }

    public void setRemoteManagementUrl(String remoteManagementUrl) {
        this.remoteManagementUrl = remoteManagementUrl;
    }
}

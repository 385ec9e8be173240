/*
 * Response bean for wallet activation, holding a keys object, its keyset id, instance and provider
 * ids, and a remote management URL string. Each field has a plain getter and setter, and values
 * are null until set. Its field set is identical to ActivationResponseDTO, but the two are
 * separate types whose only shared parent is VersionedModel.
 */
package io.codevo.wallet.pay.mobilepayment.models.response;

import io.codevo.wallet.pay.mobilepayment.models.model.MobileKeysDTO;

import model4.VersionedModel;

public class ActivateWalletResponseDTO extends VersionedModel {
    /**
     * Kept as the given object reference, so the getter hands back that same object.
     */
    private MobileKeysDTO mobileKeys;
    private String mobileKeysetId;
    private String paymentAppInstanceId;
    private String paymentAppProviderId;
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

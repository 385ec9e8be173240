/*
 * Request bean sending one new RNS token together with device details and a list of instance ids
 * rather than a single id. Its four fields default to null and have plain accessors.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import io.codevo.wallet.pay.mobilepayment.models.model.DeviceInfoDTO;

import java.util.List;

import model4.BaseRequest;

public class UpdateRnsInfoRequestDTO extends BaseRequest {
    private DeviceInfoDTO deviceInfo;
    private String newRnsToken;
    private List<String> paymentAppInstanceIdList;
    private String sdkVersion;

    public DeviceInfoDTO getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getNewRnsToken() {
        return this.newRnsToken;
    }

    /**
     * Returns the stored list itself, not a copy, and the setter keeps the caller's list, so
     * changes on either side are shared; a list never set stays null.
     */
    public List<String> getPaymentAppInstanceIdList() {
        return this.paymentAppInstanceIdList;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setNewRnsToken(String newRnsToken) {
        this.newRnsToken = newRnsToken;
    }

    public void setPaymentAppInstanceIdList(List<String> paymentAppInstanceIdList) {
        this.paymentAppInstanceIdList = paymentAppInstanceIdList;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}

/*
 * Holds the inputs for an activation call as a mutable bean extending BaseRequest, with six
 * private fields and a getter and setter for each. Setters store values unchanged: nothing here
 * trims, validates or rejects null, and unset fields read back as null. Unlike
 * ActivateWalletRequestDTO, device identity is split into separate fingerprint and MAC address
 * strings plus a registration id string.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import io.codevo.wallet.pay.mobilepayment.models.model.DeviceInfoDTO;

import model4.BaseRequest;

public class ActivationRequestDTO extends BaseRequest {
    private String certificateFingerprint;
    private String deviceFingerprint;
    /**
     * The accessor pair is named getDeviceInfoDTO and setDeviceInfoDTO after this field, not the
     * shorter deviceInfo used by other requests here.
     */
    private DeviceInfoDTO deviceInfoDTO;
    private String macAddress;
    private String rgk;
    private String rnsRegistrationId;

    public String getCertificateFingerprint() {
        return this.certificateFingerprint;
    }

    public String getDeviceFingerprint() {
        return this.deviceFingerprint;
    }

    public DeviceInfoDTO getDeviceInfoDTO() {
        return this.deviceInfoDTO;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getRgk() {
        return this.rgk;
    }

    public String getRnsRegistrationId() {
        return this.rnsRegistrationId;
    }

    public void setCertificateFingerprint(String certificateFingerprint) {
        this.certificateFingerprint = certificateFingerprint;
    }

    public void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void setDeviceInfoDTO(DeviceInfoDTO deviceInfoDTO) {
        this.deviceInfoDTO = deviceInfoDTO;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRgk(String rgk) {
        this.rgk = rgk;
    }

    public void setRnsRegistrationId(String rnsRegistrationId) {
        this.rnsRegistrationId = rnsRegistrationId;
    }
}

/*
 * Carries the inputs for a wallet activation call as a mutable bean with seven private fields,
 * each read and written through a matching getter and setter that apply no checks. Every field
 * stays null until its setter runs. The device and notification details are held as nested objects
 * of their own types rather than as flat strings. Beyond extending BaseRequest, the class adds no
 * behaviour of its own.
 */
package io.codevo.wallet.pay.mobilepayment.models.request;

import io.codevo.wallet.pay.mobilepayment.models.model.HceDeviceInfoDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.HceRnsInfoDTO;

import model4.BaseRequest;

public class ActivateWalletRequestDTO extends BaseRequest {
    private String certificateFingerprint;
    /**
     * Holds the caller's object by reference, since the setter stores it as given, so later
     * changes to that object show through the getter.
     */
    private HceDeviceInfoDTO deviceInfo;
    private String profileVersion;
    private String rgk;
    private HceRnsInfoDTO rnsInfo;
    private String sdkVersion;
    private String walletScheme;

    public String getCertificateFingerprint() {
        return this.certificateFingerprint;
    }

    public HceDeviceInfoDTO getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getProfileVersion() {
        return this.profileVersion;
    }

    public String getRgk() {
        return this.rgk;
    }

    public HceRnsInfoDTO getRnsInfo() {
        return this.rnsInfo;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getWalletScheme() {
        return this.walletScheme;
    }

    public void setCertificateFingerprint(String certificateFingerprint) {
        this.certificateFingerprint = certificateFingerprint;
    }

    public void setDeviceInfo(HceDeviceInfoDTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProfileVersion(String profileVersion) {
        this.profileVersion = profileVersion;
    }

    public void setRgk(String rgk) {
        this.rgk = rgk;
    }

    public void setRnsInfo(HceRnsInfoDTO rnsInfo) {
        this.rnsInfo = rnsInfo;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setWalletScheme(String walletScheme) {
        this.walletScheme = walletScheme;
    }
}

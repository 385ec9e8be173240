package io.codevo.wallet.pay.mobilepayment.models.model;

import java.io.Serializable;

/** Device block of ActivateWalletRequestDTO (wallet activation for HCE payments). */
public class HceDeviceInfoDTO implements Serializable {
    private String deviceName;
    private String serialNumber;
    private String deviceType;
    private String osName;
    private String osVersion;
    private String imei;
    private String msisdn;
    private Boolean nfcCapable;
    private String deviceFingerprint;

    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public void setOsName(String osName) { this.osName = osName; }
    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }
    public void setImei(String imei) { this.imei = imei; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
    public void setNfcCapable(Boolean nfcCapable) { this.nfcCapable = nfcCapable; }
    public void setDeviceFingerprint(String deviceFingerprint) { this.deviceFingerprint = deviceFingerprint; }
}

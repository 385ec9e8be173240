/*
 * Collects device and application details such as OS, model, vendor and build version. It has only
 * writers: setters for build, OS and model details, and methods that clear the advertising and
 * device IDs or reset the application version to a fixed literal.
 */
package io.codevo.wallet.model.login.model;

public final class ApplicationDeviceInfo {
    private String advertisingId;
    private String applicationVersion;
    private String buildVersion;
    private String deviceId;
    /**
     * Boxed and never written in this class, so it stays null unless set elsewhere.
     */
    private Boolean isDeviceRootedJailBroken;
    private String localizedModel;
    private String mobileOs;
    private String mobileOsVersion;
    private String model;
    private String vendor;
    private String vendorUUID;

    /**
     * Nulls the advertising ID rather than setting an empty string, so a null check is what tells
     * that it was cleared.
     */
    public final void clearAdvertisingId() {
        this.advertisingId = null;
    }

    /**
     * Overwrites any earlier value with the same fixed literal on every call, so repeated calls
     * give the same result.
     */
    public final void resetApplicationVersion() {
        this.applicationVersion = "3.3.53";
    }

    public final void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public final void clearDeviceId() {
        this.deviceId = null;
    }

    public final void setLocalizedModel(String localizedModel) {
        this.localizedModel = localizedModel;
    }

    public final void setMobileOs(String mobileOs) {
        this.mobileOs = mobileOs;
    }

    public final void setMobileOsVersion(String mobileOsVersion) {
        this.mobileOsVersion = mobileOsVersion;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final void setVendorUUID(String vendorUUID) {
        this.vendorUUID = vendorUUID;
    }
}

/*
 * Push registration details for a device: application and device IDs, build and OS versions,
 * platform, push ID and version. The fields are package-private and written through setters; only
 * platform and push ID can be read back through getters.
 */
package io.codevo.wallet.model.login.model;

public final class PushDeviceInfo {
    String applicationId;
    String buildNumber;
    String deviceId;
    String osVersion;
    String platform;
    String pushId;
    String version;

    public final String getPlatform() {
        return this.platform;
    }

    public final String getPushId() {
        return this.pushId;
    }

    /**
     * Sets the application ID to a fixed literal; no setter here accepts a caller-supplied value
     * for it.
     */
    public final void setDefaultApplicationId() {
        this.applicationId = "YOUR_APPLICATION_ID";
    }

    public final void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}

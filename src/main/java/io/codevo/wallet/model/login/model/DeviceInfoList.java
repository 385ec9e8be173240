/*
 * Groups the current primary and remembered device descriptions with three boxed flags about
 * primary status and push approval; only the remembered device has a getter.
 */
package io.codevo.wallet.model.login.model;

public final class DeviceInfoList {
    private DeviceDescription currentPrimaryDeviceInfo;
    private DeviceDescription currentRememberedDeviceInfo;
    private Boolean isCurrentDevicePrimaryDevice;
    private Boolean isPushApprovalEnabled;
    private Boolean isUserEligibleForPushApproval;

    public final DeviceDescription getCurrentRememberedDeviceInfo() {
        return this.currentRememberedDeviceInfo;
    }
}

/*
 * Builds a fresh ApplicationDeviceInfo from android.os.Build values plus a few fixed settings.
 */
package io.codevo.wallet.common.util;

import android.os.Build;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;
import model4.Platform;

public final class DeviceInfoFactory {

    public static ApplicationDeviceInfo createDeviceInfo() {
        ApplicationDeviceInfo applicationDeviceInfo = new ApplicationDeviceInfo();

        applicationDeviceInfo.setMobileOs(Platform.ANDROID.getPlatform());
        applicationDeviceInfo.setMobileOsVersion(Build.VERSION.RELEASE);
        applicationDeviceInfo.resetApplicationVersion();
        // The build version is the fixed number 206, sent as the string "206".
        applicationDeviceInfo.setBuildVersion(Integer.toString(206));
        // Both vendorUUID and vendor take Build.MANUFACTURER.
        applicationDeviceInfo.setVendorUUID(Build.MANUFACTURER);
        applicationDeviceInfo.setVendor(Build.MANUFACTURER);
        applicationDeviceInfo.setModel(Build.MODEL);
        // localizedModel takes Build.DEVICE, the device's code name, not the Build.MODEL value set
        // above.
        applicationDeviceInfo.setLocalizedModel(Build.DEVICE);
        applicationDeviceInfo.clearAdvertisingId();
        applicationDeviceInfo.clearDeviceId();
        return applicationDeviceInfo;
    }

}

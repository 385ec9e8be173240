package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.annotations.DeviceCategory;
import com.valranix.appconnect.sdk.annotations.Platform;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.device.Resolution;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

/**
 * Reads the {@link DeviceProperty} of the device and the host app.
 */
final class DevicePropertyBuilder {

    private final AppConnectDeviceManager deviceManager;

    private final AppConnectPackageManager packageManager;

    DevicePropertyBuilder(final AppConnectDeviceManager deviceManager,
                          final AppConnectPackageManager packageManager) {
        this.deviceManager = deviceManager;
        this.packageManager = packageManager;
    }

    DeviceProperty build() {
        final Resolution resolution = deviceManager.getDevice().getResolution();
        return new DeviceProperty(
                deviceManager.getTimezone(),
                deviceManager.getLanguage(),
                deviceManager.getNetworkCountry(),
                packageManager.getAppVersionName(),
                packageManager.getAppVersionCode(),
                packageManager.getAppPackageName(),
                Platform.ANDROID,
                deviceManager.isTablet() ? DeviceCategory.TABLET : DeviceCategory.PHONE,
                deviceManager.getDeviceBrand(),
                deviceManager.getDeviceModel(),
                deviceManager.getDeviceOSVersion(),
                AppConnect.SDK_VERSION,
                deviceManager.getDeviceCarrier(),
                deviceManager.getFramework(),
                deviceManager.getDeviceOrientation(),
                resolution == null ? null : resolution.toString());
    }
}

/*
 * Produces a device id on a background thread. It tries the advertising id first, then the Android
 * ID on builds below API 29, then a random UUID, and keeps the first non-empty value. That value
 * goes to the stored device information and to the in-memory Device, after which device-id
 * subscribers are notified. DeviceManager's private fields are reached through its static
 * accessors.
 */
package com.valranix.appconnect.sdk.util.device;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.Device;
import com.valranix.appconnect.sdk.util.TextUtils;

/**
 * Generates a device id from the advertising id, falling back to the Android ID
 * and then to a random UUID, and stores it.
 */
final class DeviceIdRefresher implements Runnable {
    final DeviceManager deviceManager;


    public DeviceIdRefresher(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public final void run() {
        ApplicationContextProvider provider = DeviceManager.getApplicationContextProvider(deviceManager);
        String deviceId = new AdvertisingIdGenerator(provider).generate();
        if (TextUtils.isEmpty(deviceId)) {
            DeviceManager.getLogger(deviceManager).debug("Can't find advertising ID.");
            // On API 29 and above the Android ID step is skipped, so the chain goes straight from
            // advertising id to UUID.
            if (!DeviceManager.getBuildInfoProvider(deviceManager).isAtLeastApi29()) {
                DeviceManager.getLogger(deviceManager).debug("falling back to AndroidId");
                deviceId = new SettingsIdGenerator(DeviceManager.getApplicationContextProvider(deviceManager)).generate();
            }

            if (TextUtils.isEmpty(deviceId)) {
                DeviceManager.getLogger(deviceManager).debug("falling back to UUID");
                deviceId = new RandomUUIDStrategy().generate();
            }
        }

        // The id is stored in both places before subscribers are notified, so any subscriber that
        // reads it finds it set.
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceManager.getDeviceInformationContainer(deviceManager).setDeviceId(deviceId);
            Device object = deviceManager.getDevice();
            object.setDeviceId(deviceId);

            DeviceManager.getLogger(deviceManager).debug("Device id has become available, notifying subscribers");
            DeviceManager.getDeviceIdAvailabilitySubscriptions(deviceManager).notifyAvailableAndClear();
        }
    }
}

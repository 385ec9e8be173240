package com.valranix.appconnect.sdk.util.device;

import com.valranix.appconnect.sdk.network.models.Device;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * The device the SDK runs on: its id, push token, language and build.
 */
public interface AppConnectDeviceManager {

    void addDeviceIdAvailabilityCallback(Subscriber<Void> subscriber);

    Device getDevice();

    String getDeviceBrand();

    String getDeviceCarrier();

    String getDeviceModel();

    String getDeviceOSVersion();

    String getDeviceOrientation();

    String getFramework();

    String getLanguage();

    String getNetworkCountry();

    String getPushToken();

    long getPushTokenTimestamp();

    String getTimezone();

    boolean isTablet();

    void removePushToken();

    /**
     * @return true when the change must be collected as an event now.
     */
    boolean setLanguage(String language, boolean isPaused);

    void subscribeLanguageChanges(Subscriber<String> subscriber);

    void updateDeviceIdAvailability(Boolean availability);
}

package com.valranix.appconnect.sdk.util.device;

/**
 * The device information kept between runs: the device id, the push token and the language.
 */
public interface DeviceInformationContainer {

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getPushToken();

    long getPushTokenTimestamp();

    void removePushToken();

    /**
     * Stores the token with the time it was received.
     */
    void setPushToken(String pushToken, long timestamp);

    boolean isPushTokenEventCollected();

    void setPushTokenEventCollected(boolean collected);

    String getLanguage();

    void setLanguage(String language);

    boolean isLanguageUpdateCollected();

    void setLanguageUpdateCollected(boolean collected);
}

/*
 * Identity of the device as sent to the server: id, push token, type, language and screen
 * resolution. Type and resolution are fixed at construction. The id, token and language can be
 * replaced later through the setters.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.util.device.Resolution;

public class Device {
    @Json(name = "deviceId")
    private volatile String deviceId;

    @Json(name = "pushToken")
    private String pushToken;

    @Json(name = "deviceType")
    private final String deviceType;

    @Json(name = "languageCode")
    private String languageCode;

    @Json(name = "resolution")
    private final Resolution resolution;

    public Device(final String deviceId,
                  final String pushToken,
                  final String deviceType,
                  final String languageCode,
                  final Resolution resolution) {
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.deviceType = deviceType;
        this.languageCode = languageCode;
        this.resolution = resolution;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getPushToken() {
        return pushToken;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

    public void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }
}

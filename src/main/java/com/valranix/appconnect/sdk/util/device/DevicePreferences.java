package com.valranix.appconnect.sdk.util.device;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * {@link DeviceInformationContainer} kept in the instance's device preference file.
 */
public class DevicePreferences extends AppConnectPreferences implements DeviceInformationContainer {

    private static final String DEVICE_ID = "deviceId";

    private static final String PUSH_TOKEN = "pushToken";

    private static final String PUSH_TOKEN_TIMESTAMP = "pushTokenTimestamp";

    private static final String PUSH_TOKEN_EVENT_COLLECTED = "pushTokenEventCollected";

    private static final String LANGUAGE = "language";

    private static final String LANGUAGE_UPDATE_COLLECTED = "languageUpdateCollected";

    public DevicePreferences(@NonNull final AppConnectSharedPreferencesProvider prefProvider,
                             @NonNull final String secret) {
        super(prefProvider, secret);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "appconnect_device";
    }

    @Override
    public String getDeviceId() {
        return getPreferences().getString(DEVICE_ID, null);
    }

    @Override
    public void setDeviceId(final String deviceId) {
        getPreferences().edit().putString(DEVICE_ID, deviceId).apply();
    }

    @Override
    public String getPushToken() {
        return getPreferences().getString(PUSH_TOKEN, null);
    }

    @Override
    public long getPushTokenTimestamp() {
        return getPreferences().getLong(PUSH_TOKEN_TIMESTAMP, 0L);
    }

    @Override
    public void removePushToken() {
        getPreferences().edit().remove(PUSH_TOKEN).remove(PUSH_TOKEN_TIMESTAMP).apply();
    }

    @Override
    public void setPushToken(final String pushToken, final long timestamp) {
        getPreferences().edit().putString(PUSH_TOKEN, pushToken).putLong(PUSH_TOKEN_TIMESTAMP, timestamp).apply();
    }

    @Override
    public boolean isPushTokenEventCollected() {
        return getPreferences().getBoolean(PUSH_TOKEN_EVENT_COLLECTED, false);
    }

    @Override
    public void setPushTokenEventCollected(final boolean collected) {
        getPreferences().edit().putBoolean(PUSH_TOKEN_EVENT_COLLECTED, collected).apply();
    }

    @Override
    public String getLanguage() {
        return getPreferences().getString(LANGUAGE, null);
    }

    @Override
    public void setLanguage(final String language) {
        getPreferences().edit().putString(LANGUAGE, language).apply();
    }

    @Override
    public boolean isLanguageUpdateCollected() {
        return getPreferences().getBoolean(LANGUAGE_UPDATE_COLLECTED, false);
    }

    @Override
    public void setLanguageUpdateCollected(final boolean collected) {
        getPreferences().edit().putBoolean(LANGUAGE_UPDATE_COLLECTED, collected).apply();
    }
}

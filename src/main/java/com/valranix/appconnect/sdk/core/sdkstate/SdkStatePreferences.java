package com.valranix.appconnect.sdk.core.sdkstate;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * The SDK state of an instance: the SDK version it last ran with and the key of the notification
 * settings it last reported.
 */
public final class SdkStatePreferences extends AppConnectPreferences {

    private static final String LAST_VERSION = "lastVersion";

    private static final String NOTIFICATION_SETTINGS = "notificationSettings";

    public SdkStatePreferences(@NonNull final AppConnectSharedPreferencesProvider prefProvider,
                               @NonNull final String secret) {
        super(prefProvider, secret);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "AppConnectSdkState";
    }

    public String getLastVersion() {
        return getPreferences().getString(LAST_VERSION, null);
    }

    public void setLastVersion(final String version) {
        getPreferences().edit().putString(LAST_VERSION, version).apply();
    }

    public String getNotificationSettings() {
        return getPreferences().getString(NOTIFICATION_SETTINGS, null);
    }

    public void setNotificationSettings(final String settings) {
        getPreferences().edit().putString(NOTIFICATION_SETTINGS, settings).apply();
    }
}

package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Keeps, per instance, the id of the last notification the user acted on, for in-app messages
 * that follow a push.
 */
final class InAppMessageFromPushPreferences extends AppConnectPreferences {

    private static final String LAST_NOTIFICATION_ID_KEY = "lastNotificationId";

    InAppMessageFromPushPreferences(@NonNull final ApplicationContextProvider contextProvider,
                                    @NonNull final String instanceId) {
        super(new AppConnectSharedPreferencesProvider(contextProvider.getContext()), instanceId);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "AppConnectInAppMessageFromPush";
    }

    public void putLastNotificationId(final String notificationId) {
        getPreferences().edit().putString(LAST_NOTIFICATION_ID_KEY, notificationId).apply();
    }
}

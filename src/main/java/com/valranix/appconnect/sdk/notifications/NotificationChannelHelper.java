/*
 * Builds a fallback notification channel with a fixed id and default importance, named by the
 * caller; the initialization hook has an empty body.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.NotificationChannel;

import androidx.annotation.NonNull;

/**
 * This class is a helper for NotificationChannel creation.
 */

public final class NotificationChannelHelper {
    public static void ensureInitialized() {
        // Intentionally empty.
    }

    @NonNull
    public static NotificationChannel createFallbackNotificationChannel(
            @NonNull String channelName) {
        // The id is constant, so every call returns a channel with the same id, whatever name is
        // passed.
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }
}

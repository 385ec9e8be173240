package com.valranix.appconnect.sdk.notifications;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;

import com.valranix.appconnect.sdk.core.sdkstate.NotificationChannelSettings;

import java.util.List;

/**
 * Wrapper for Android system NotificationManager that provides
 * additional functionalities like notification sound support
 */
public interface NotificationManager {
    /**
     * @return true if app notifications are enabled, false otherwise
     */
    boolean areNotificationsEnabled();

    /**
     * Similar to {@link android.app.NotificationManager#cancel(int)}
     *
     * @param notificationId ID of the notification to be cancelled.
     */
    void cancel(int notificationId);

    /**
     * Creates notification channels for default and silent notifications
     *
     * @param config {@link AppConnectNotificationConfig} to get notification channel names and importances
     */
    void createDefaultAndSilentNotificationChannels(AppConnectNotificationConfig config);

    /**
     * Create notification channel with custom notification sound and default configuration
     *
     * @param config          {@link AppConnectNotificationConfig} to get notification channel names and importances
     * @param customSoundName sound resource name
     */
    void createNotificationChannelWithCustomSound(AppConnectNotificationConfig config, String customSoundName);

    /**
     * Deletes previously created custom notification channels.
     */
    void deletePreviousCustomNotificationChannels();

    /**
     * Returns an existing notification channel that belongs to current app.
     *
     * @param channelId channel id to fetch
     * @return notification channel object if it exists, null otherwise.
     */
    NotificationChannel getNotificationChannel(String channelId);

    /**
     * Returns the list of all application notification channels
     * as a list of NotificationChannelSettings objects.
     *
     * @return list of NotificationChannelSettings objects
     */
    List<NotificationChannelSettings> getChannelSettings();

    /**
     * Returns the notification channel id to use for the given sound and configuration.
     *
     * @param soundUri    sound resource URI
     * @param notifConfig notification configuration parameters.
     * @return channel id.
     */
    String getChannelIdForNotification(String soundUri, AppConnectNotificationConfig notifConfig);

    /**
     * Returns default sound URI for
     * notification sound playing
     *
     * @return default sound
     */
    String getDefaultSound();

    /**
     * Sets the given notification sound on the notification builder.
     *
     * @param notificationBuilder the notification builder instance
     * @param notificationSound   sound URI to be set on the notification.
     */
    void setNotificationSound(NotificationCompat.Builder notificationBuilder, String notificationSound);
}

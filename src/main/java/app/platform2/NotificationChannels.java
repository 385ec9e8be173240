package app.platform2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Factory for creating Android notification channels used by the application. */
public final class NotificationChannels {

    /** Creates a notification channel with the given importance.
     *
     * @param importance channel importance ({@link android.app.NotificationManager#IMPORTANCE_HIGH} etc.)
     * @param id         unique channel identifier
     * @param name       human-readable channel name shown in system settings
     * @return a configured {@link NotificationChannel}
     */
    public static NotificationChannel createChannel(final int importance, final String id, final String name) {
        // Only builds the object. Nothing appears in system settings until it is passed to
        // NotificationManager.createNotificationChannel, which needs API level 26 or higher.
        return new NotificationChannel(id, name, importance);
    }

    /** Creates the Google Play services availability notification channel.
     *
     * @param channelName localized channel name
     * @return high-importance channel keyed to the GMS availability channel ID
     */
    public static NotificationChannel createAvailabilityChannel(final String channelName) {
        // Once a channel is registered, the system keeps the importance it was first created with.
        // Changing this value later does not alter an existing channel with the same ID.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Creates the push notification channel.
     *
     * @param channelName localized channel name
     * @return default-importance channel keyed to the push channel ID
     */
    public static NotificationChannel createPushChannel(final String channelName) {
        return new NotificationChannel("HwPushChannelID", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

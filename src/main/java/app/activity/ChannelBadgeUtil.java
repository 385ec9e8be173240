package app.activity;

import android.app.NotificationChannel;

public final class ChannelBadgeUtil {

    /**
     * Lets the channel's notifications show a badge on the launcher icon. NotificationChannel needs API 26.
     */
    public static void configureBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}

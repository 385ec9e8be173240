/*
 * Detaches a notification channel from any channel group by setting its group to null.
 */
package app.platform;

import android.app.NotificationChannel;

public final class ChannelGroupUtil {


    public static void clearGroup(NotificationChannel channel) {
        channel.setGroup(null);
    }
}

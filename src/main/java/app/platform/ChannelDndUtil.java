/*
 * Wraps NotificationChannel.setBypassDnd to turn off a channel's Do Not Disturb override.
 */
package app.platform;

import android.app.NotificationChannel;

public final class ChannelDndUtil {

    public static void disableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(false);
    }
}

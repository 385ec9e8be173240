package app.activity;

import android.app.Notification;
import android.app.NotificationChannel;

public final class CardListViewModelBase {

    /**
     * Shows the channel's notifications in full on the lock screen. NotificationChannel needs API 26.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}

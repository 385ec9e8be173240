package app.activity;

import android.app.NotificationChannel;

public final class CardListObserver {

    /**
     * Turns the notification light on for the channel (its colour is set next). NotificationChannel needs API 26.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
    }
}

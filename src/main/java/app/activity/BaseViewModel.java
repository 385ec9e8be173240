package app.activity;

import android.app.NotificationChannel;

public final class BaseViewModel {

    /**
     * Turns vibration on for the channel (its pattern is set next). NotificationChannel needs API 26.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}

/*
 * Marks the given activity options so that a pending intent sent with them may start an activity
 * from the background.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.ActivityOptions;

import androidx.annotation.NonNull;

public final class BackgroundActivityStartHelper {

    public static void allowBackgroundActivityStart(@NonNull ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}

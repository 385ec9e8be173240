package com.valranix.appconnect.sdk.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Trampoline activity for notification intents.
 * <p>
 * Reads the notification intent embedded as a parcelable extra (using {@link #KEY_TRAMPOLINE_TARGET}),
 * hands it to the notification intent handler and finishes.
 */
public final class NotificationTrampolineActivity
        extends Activity {
    /**
     * Extra key under which the wrapped notification {@link Intent} is stored in the trampoline intent.
     */
    public static final String KEY_TRAMPOLINE_TARGET =
            "46bbd30f5c51326ee12e51973350948b4bba5bd0";

    /**
     * This activity never shows UI. Every path ends in finish(), including a missing extra and a
     * failed handler setup.
     */
    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);

        // Null when the starting intent carries no extra under this key, for example when it was
        // launched some other way.
        final Intent targetIntent = getIntent()
                .getParcelableExtra(KEY_TRAMPOLINE_TARGET);

        final Logger logger = new ConnectTaggedLog(
                ConnectCommonLog.getInstance(),
                NotificationTrampolineActivity.class.getSimpleName()
        );

        if (targetIntent == null) {
            logger.error("Trampoline target intent is null, skipping");
            finish();

            return;
        }

        // The handler gets the application-wide context provider rather than this activity, which
        // finishes right after.
        final NotificationIntentHandler notificationIntentHandler =
                NotificationIntentHandler.fromIntent(ApplicationContextProvider.getInstance(), targetIntent);

        // A null handler is only logged, and the activity still finishes.
        if (notificationIntentHandler == null) {
            logger.error("Notification intent handler setup failed, skipping");
        } else {
            notificationIntentHandler.handleIntent();
        }

        finish();
    }
}

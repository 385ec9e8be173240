package com.valranix.appconnect.sdk.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Receives the notification intents that are sent as broadcasts (a dismissal, a button of the
 * NOTHING action, and every action below API 31) and hands them to the notification intent
 * handler, as the trampoline activity does for the others.
 */
public final class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final NotificationIntentHandler handler =
                NotificationIntentHandler.fromIntent(ApplicationContextProvider.getInstance(), intent);
        if (handler != null) {
            handler.handleIntent();
        }
    }
}

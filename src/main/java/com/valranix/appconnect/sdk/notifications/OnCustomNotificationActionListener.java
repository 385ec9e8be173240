package com.valranix.appconnect.sdk.notifications;

import android.content.Context;

import java.util.Map;

/**
 * Set by the host app on the notification config: told when the user picks a notification button
 * of the CUSTOM action type, with the notification's custom action parameters.
 */
public interface OnCustomNotificationActionListener {

    void onCustomNotificationReceived(Context context, Map<String, String> parameters);
}

package com.valranix.appconnect.sdk.util;

import android.content.Intent;

/**
 * Builds the intents that notification and in-app message actions start.
 */
public interface ActionUtil {

    /**
     * @return a view intent for the given URL or deep link.
     */
    Intent getActionViewIntent(String uriString);

    /**
     * @return the intent of the given action type with its data, or null when the type has none.
     */
    Intent getNotificationActionIntent(String actionType, String actionData);

    /**
     * @return the host app's launch intent, or null when it has no launcher activity.
     */
    Intent getOpenAppIntent();
}

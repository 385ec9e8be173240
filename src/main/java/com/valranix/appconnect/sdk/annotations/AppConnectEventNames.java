package com.valranix.appconnect.sdk.annotations;

/**
 * Events the SDK collects by itself.
 */
public enum AppConnectEventNames {
    CAPPED,
    CRASH,
    FIRST_OPEN,
    GOAL_ACHIEVED,
    INAPP_BUTTON_CLICK,
    INAPP_DISMISS,
    INAPP_DISPLAY,
    NOTIFICATION_BUTTON_CLICK,
    NOTIFICATION_DISMISSED,
    NOTIFICATION_OPEN,
    NOTIFICATION_RECEIVED,
    UPDATE_PUSH_TOKEN,
    UPDATE_SETTINGS,
    UPDATE_USER;

    /**
     * @return the name the event is collected under.
     */
    public String eventName() {
        return name();
    }
}

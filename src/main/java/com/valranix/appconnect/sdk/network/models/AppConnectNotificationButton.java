package com.valranix.appconnect.sdk.network.models;

/**
 * A button of a notification: its id, text, and the action it starts.
 */
public interface AppConnectNotificationButton {

    String getAction();

    String getActionURI();

    String getButtonId();

    String getText();
}

package com.valranix.appconnect.sdk.network.models;

import android.os.Parcelable;

/**
 * A button of a notification: its id, text, and the action it starts.
 */
public interface AppConnectNotificationButton extends Parcelable {

    String getAction();

    String getActionURI();

    String getButtonId();

    String getText();
}

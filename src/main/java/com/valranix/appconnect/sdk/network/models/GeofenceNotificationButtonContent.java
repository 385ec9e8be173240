/*
 * Describes one action button of a geofence notification: an id, label text, an action and an
 * action URI taken from JSON. They are exposed through the AppConnectNotificationButton getters
 * and carried across a Parcel as four strings.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public class GeofenceNotificationButtonContent implements AppConnectNotificationButton, Parcelable {

    @Json(name = "buttonId")
    private final String buttonId;

    @Json(name = "text")
    private final String text;

    @Json(name = "action")
    private final String action;

    @Json(name = "actionURI")
    private final String actionURI;

    /**
     * Reads the four strings in the order writeToParcel writes them (buttonId, text, action,
     * actionURI); swapping the order on either side shifts every later value into the wrong field.
     */
    public GeofenceNotificationButtonContent(final Parcel in) {
        buttonId = in.readString();
        text = in.readString();
        action = in.readString();
        actionURI = in.readString();
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getActionURI() {
        return actionURI;
    }

    @Override
    public String getButtonId() {
        return buttonId;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel only delegates to the
     * Parcel constructor.
     */
    public static final Creator<GeofenceNotificationButtonContent> CREATOR = new Creator<GeofenceNotificationButtonContent>() {

        public final GeofenceNotificationButtonContent createFromParcel(Parcel parcel) {
            return new GeofenceNotificationButtonContent(parcel);
        }

        public final GeofenceNotificationButtonContent[] newArray(int i) {
            return new GeofenceNotificationButtonContent[i];
        }
    };
}

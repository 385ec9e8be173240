/*
 * Text and action of one notification button, exposed through AppConnectNotificationButton's
 * getters, mapped from JSON by Moshi and made Parcelable so it can pass between Android
 * components. The Parcel constructor and writeToParcel move the four strings in one fixed order.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

@NullSafe
public class ActionBasedNotificationButtonContent implements AppConnectNotificationButton, Parcelable {

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ActionBasedNotificationButtonContent> CREATOR
            = new Parcelable.Creator<ActionBasedNotificationButtonContent>() {
        @Override
        public ActionBasedNotificationButtonContent createFromParcel(Parcel source) {
            return new ActionBasedNotificationButtonContent(source);
        }

        @Override
        public ActionBasedNotificationButtonContent[] newArray(int size) {
            return new ActionBasedNotificationButtonContent[size];
        }
    };

    @Json(name = "buttonId")
    private final String buttonId;

    @Json(name = "text")
    private final String text;

    @Json(name = "action")
    private final String action;

    @Json(name = "actionURI")
    private final String actionURI;

    /**
     * Reads buttonId, text, action and actionURI in the order writeToParcel writes them;
     * reordering either side swaps values between fields. A null string written out reads back as
     * null.
     */
    public ActionBasedNotificationButtonContent(Parcel in) {
        this.buttonId = in.readString();
        this.text = in.readString();
        this.action = in.readString();
        this.actionURI = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buttonId);
        dest.writeString(this.text);
        dest.writeString(this.action);
        dest.writeString(this.actionURI);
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
}

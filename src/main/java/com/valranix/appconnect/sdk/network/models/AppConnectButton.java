/*
 * Describes a message button: its id, label, action, colours and text to copy. It is read from
 * JSON and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

@NullSafe
public final class AppConnectButton implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AppConnectButton> CREATOR = new Creator<AppConnectButton>() {
        @Override
        public AppConnectButton createFromParcel(final Parcel in) {
            return new AppConnectButton(in);
        }

        @Override
        public AppConnectButton[] newArray(final int size) {
            return new AppConnectButton[size];
        }
    };

    @Json(name = "action")
    private String action;

    @Json(name = "actionURI")
    private String actionURI;

    @Json(name = "backgroundColor")
    private String backgroundColor;

    @Json(name = "buttonId")
    @RequiredField
    private String buttonId;

    @Json(name = "text")
    private String text;

    @Json(name = "textColor")
    private String textColor;

    @Json(name = "textToCopy")
    private String textToCopy;

    /**
     * No-argument constructor for the JSON adapter; every field stays null until the adapter fills
     * it.
     */
    private AppConnectButton() {
    }

    public String getAction() {
        return action;
    }

    public String getActionURI() {
        return actionURI;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextToCopy() {
        return textToCopy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Values are written in the order buttonId, text, action, actionURI, textColor,
        // backgroundColor, textToCopy, which is not the declaration order. The Parcel constructor
        // reads them back in exactly this order, so a new field must go in at the same position in
        // both.
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
        dest.writeString(textToCopy);
    }

    /**
     * Reads are positional with no field names. Reading in a different order would put each string
     * into the wrong field without any error.
     */
    public AppConnectButton(final Parcel in) {
        this.buttonId = in.readString();
        this.text = in.readString();
        this.action = in.readString();
        this.actionURI = in.readString();
        this.textColor = in.readString();
        this.backgroundColor = in.readString();
        this.textToCopy = in.readString();
    }
}

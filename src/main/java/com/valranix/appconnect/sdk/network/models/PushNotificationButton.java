package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;

import com.squareup.moshi.Json;

/**
 * A button of a push notification.
 */
public final class PushNotificationButton implements AppConnectNotificationButton {

    @Json(name = "buttonId")
    private final String buttonId;

    @Json(name = "text")
    private final String text;

    @Json(name = "action")
    private final String action;

    @Json(name = "actionURI")
    private final String actionURI;

    private PushNotificationButton(final Builder builder) {
        this.buttonId = builder.buttonId;
        this.text = builder.text;
        this.action = builder.action;
        this.actionURI = builder.actionURI;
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
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotificationButton> CREATOR = new Creator<PushNotificationButton>() {

        public PushNotificationButton createFromParcel(final Parcel parcel) {
            return new Builder().setButtonId(parcel.readString()).setText(parcel.readString())
                    .setAction(parcel.readString()).setActionURI(parcel.readString()).build();
        }

        public PushNotificationButton[] newArray(final int size) {
            return new PushNotificationButton[size];
        }
    };

    public static final class Builder {

        private String buttonId;

        private String text;

        private String action;

        private String actionURI;

        public Builder setButtonId(final String buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Builder setAction(final String action) {
            this.action = action;
            return this;
        }

        public Builder setActionURI(final String actionURI) {
            this.actionURI = actionURI;
            return this;
        }

        public PushNotificationButton build() {
            return new PushNotificationButton(this);
        }
    }
}

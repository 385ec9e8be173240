package com.valranix.appconnect.sdk.network.models;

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

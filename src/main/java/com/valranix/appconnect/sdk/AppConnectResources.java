package com.valranix.appconnect.sdk;

/**
 * The SDK's own resources, as its screens name them.
 */
public final class AppConnectResources {

    private AppConnectResources() {
    }

    public static final class layout {

        public static final int appconnect_activity_inapp_message = R.layout.appconnect_activity_inapp_message;

        private layout() {
        }
    }
}

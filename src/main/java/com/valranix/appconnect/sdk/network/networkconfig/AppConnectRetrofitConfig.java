/*
 * Keeps one process-wide OkHttp EventListener in a static field behind static accessors; the
 * private constructor stops the holder from being instantiated.
 */
package com.valranix.appconnect.sdk.network.networkconfig;

import okhttp3.EventListener;

public final class AppConnectRetrofitConfig {

    static EventListener eventListener;

    private AppConnectRetrofitConfig() {
    }

    public static EventListener getEventListener() {
        return eventListener;
    }

    public static void setEventListener(EventListener eventListener) {
        AppConnectRetrofitConfig.eventListener = eventListener;
    }
}

package com.valranix.appconnect.sdk.network.networkconfig;

import Q1.p_2;

public final class AppConnectRetrofitConfig {

    /**
     * Process-wide static holder with no synchronization; it stays null until setEventListener is
     * called.
     */
    static p_2 eventListener;

    private AppConnectRetrofitConfig() {
    }

    public static p_2 getEventListener() {
        return eventListener;
    }

    public static void setEventListener(p_2 eventListener) {
        AppConnectRetrofitConfig.eventListener = eventListener;
    }
}

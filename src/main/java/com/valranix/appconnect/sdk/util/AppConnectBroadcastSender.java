package com.valranix.appconnect.sdk.util;

import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Sends system broadcasts from the application context.
 */
public final class AppConnectBroadcastSender {

    private final ApplicationContextProvider contextProvider;

    public AppConnectBroadcastSender(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void sendBroadcast(final Intent intent) {
        contextProvider.getContext().sendBroadcast(intent);
    }
}

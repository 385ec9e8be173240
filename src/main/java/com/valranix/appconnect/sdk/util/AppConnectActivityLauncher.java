package com.valranix.appconnect.sdk.util;

import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Starts activities from the application context (a new task, since no activity is at hand).
 */
public final class AppConnectActivityLauncher {

    private final ApplicationContextProvider contextProvider;

    public AppConnectActivityLauncher(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void launchActivity(final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextProvider.getContext().startActivity(intent);
    }
}

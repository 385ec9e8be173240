package com.valranix.appconnect.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the SDK's private preference files.
 */
public final class AppConnectSharedPreferencesProvider {

    private final Context context;

    public AppConnectSharedPreferencesProvider(final Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences(final String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

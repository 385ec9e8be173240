package com.valranix.appconnect.sdk.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;

/**
 * A preference file of the SDK; each AppConnect instance has its own copy, named by the file name
 * followed by the instance's secret.
 */
public abstract class AppConnectPreferences {

    private final SharedPreferences preferences;

    public AppConnectPreferences(@NonNull final AppConnectSharedPreferencesProvider prefProvider,
                                 @NonNull final String secret) {
        this.preferences = prefProvider.getSharedPreferences(getFileName() + secret);
    }

    @NonNull
    public abstract String getFileName();

    public SharedPreferences getPreferences() {
        return preferences;
    }
}

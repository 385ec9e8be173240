package com.valranix.appconnect.sdk.location;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Keeps, per instance, whether geofencing was enabled, so that it is enabled again when the
 * instance is made anew.
 */
final class LocationStatePreferences extends AppConnectPreferences {

    private static final String GEOFENCE_ENABLED_KEY = "geofenceEnabled";

    LocationStatePreferences(@NonNull final ApplicationContextProvider contextProvider,
                             @NonNull final String instanceId) {
        super(new AppConnectSharedPreferencesProvider(contextProvider.getContext()), instanceId);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "AppConnectLocationState";
    }

    public boolean isGeofenceEnabled() {
        return getPreferences().getBoolean(GEOFENCE_ENABLED_KEY, false);
    }

    public void setGeofenceEnabled(final boolean enabled) {
        getPreferences().edit().putBoolean(GEOFENCE_ENABLED_KEY, enabled).apply();
    }
}

package com.valranix.appconnect.sdk.location;

/**
 * The geofencing client of an AppConnect instance: while enabled, location changes register the
 * nearby geofences the server knows, and their transitions show the server's notifications.
 */
public interface AppConnectGeofencing {

    void disableGeoFencing();

    void enableGeoFencing();

    AppConnectLocationApiServices getLocationApiServices();

    AppConnectLocationRequest getLocationRequest();

    boolean isEnabled();
}

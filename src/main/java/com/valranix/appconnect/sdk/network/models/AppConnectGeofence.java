/*
 * Circular region with an id, an optional name, centre coordinates and a radius. It is filled from
 * JSON or built directly, and toString renders it for logging.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.internal.LogMessageFormatter;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

@NullSafe
public final class AppConnectGeofence {
    @Json(name = "geofenceId")
    @RequiredField
    private String geofenceId;

    @Json(name = "geofenceName")
    private String geofenceName;

    @Json(name = "latitude")
    @RequiredField
    private double latitude;

    @Json(name = "longitude")
    @RequiredField
    private double longitude;

    @Json(name = "radius")
    @RequiredField
    private float radius;

    private AppConnectGeofence() {
    }

    /**
     * The constructor takes longitude before latitude, the reverse of the field order. Both are
     * double, so swapped arguments compile and give a wrong location.
     */
    public AppConnectGeofence(final String geofenceId, final String geofenceName, final double longitude,
                              final double latitude, final float radius) {
        this.geofenceId = geofenceId;
        this.geofenceName = geofenceName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        // The innermost appendField runs first, so the output starts with geofenceId and then
        // geofenceName. Each call gets a value, the closing quote and the next label. The trailing
        // "}\n" ends each geofence on its own line when several are logged together.
        final StringBuilder sb = LogMessageFormatter.appendField(
                LogMessageFormatter.appendField(StringBuilderFactory.newBuilder("AppConnectGeofence{geofenceId='"),
                        geofenceId, '\'', ", geofenceName='"),
                geofenceName, '\'', ", longitude=")
                .append(longitude)
                .append(", latitude=").append(latitude)
                .append(", radius=").append(radius)
                .append("}\n");
        return sb.toString();
    }

}

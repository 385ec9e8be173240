/*
 * Defines geofence transition strings; the constant names are TRANSITION_EXIT and
 * TRANSITION_ENTER, but the values written are ON_EXIT and ON_ENTER.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GeofenceTransition {
    @Json(name = "ON_EXIT") String TRANSITION_EXIT = "ON_EXIT";
    @Json(name = "ON_ENTER") String TRANSITION_ENTER = "ON_ENTER";
}

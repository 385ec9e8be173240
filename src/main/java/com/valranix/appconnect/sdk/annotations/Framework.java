/*
 * Holds the single framework value CORDOVA as a string constant with a matching @Json name.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Framework {
    @Json(name = "CORDOVA") String CORDOVA = "CORDOVA";
}

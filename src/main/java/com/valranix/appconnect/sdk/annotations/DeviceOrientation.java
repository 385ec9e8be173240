/*
 * Defines the lowercase orientation strings landscape and portrait as constants whose @Json names
 * match their values.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceOrientation {
    @Json(name = "landscape") String LANDSCAPE = "landscape";
    @Json(name = "portrait") String PORTRAIT = "portrait";
}

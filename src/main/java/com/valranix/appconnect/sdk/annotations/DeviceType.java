/*
 * Defines the Android phone and tablet device type strings as constants whose @Json names equal
 * their values.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {
    @Json(name = "ANDROID_PHONE") String ANDROID_PHONE = "ANDROID_PHONE";
    @Json(name = "ANDROID_TABLET") String ANDROID_TABLET = "ANDROID_TABLET";
}

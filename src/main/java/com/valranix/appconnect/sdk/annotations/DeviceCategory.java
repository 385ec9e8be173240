/*
 * Defines the device category strings as constants whose @Json names match their values; the
 * SOURCE-retained annotation holds no runtime data.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceCategory {
    @Json(name = "PHONE") String PHONE = "PHONE";
    @Json(name = "TABLET") String TABLET = "TABLET";
    @Json(name = "WATCH") String WATCH = "WATCH";
}

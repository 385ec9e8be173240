/*
 * Defines the four gender strings as constants, with UNKNOWN as an explicit value, each with a
 * @Json name matching its value.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    @Json(name = "FEMALE") String FEMALE = "FEMALE";
    @Json(name = "MALE") String MALE = "MALE";
    @Json(name = "NONBINARY") String NONBINARY = "NONBINARY";
    @Json(name = "UNKNOWN") String UNKNOWN = "UNKNOWN";
}

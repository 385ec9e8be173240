package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that creates an enum like restricted data type for the platforms of applications
 * installed to the mobile devices.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Platform {
  /**
   * ANDROID is the only platform value defined in this type.
   */
  @Json(name = "ANDROID") String ANDROID = "ANDROID";
}

/*
 * Constants for condition operator types, "ep" for event property and "dp" for device property.
 * With SOURCE retention, the annotation is dropped at compile time.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemoteConfigOperatorTypes {

  @Json(name = "ep")
  String EVENT_PROPERTY = "ep";

  @Json(name = "dp")
  String DEVICE_PROPERTY = "dp";
}

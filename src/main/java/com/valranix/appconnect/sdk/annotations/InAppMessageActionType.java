/*
 * Defines the in-app button action strings as constants with matching @Json names.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Action types of an in-app-message button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InAppMessageActionType {
  @Json(name = "COPY") String COPY = "COPY";
  @Json(name = "DISMISS") String DISMISS = "DISMISS";
  @Json(name = "CUSTOM") String CUSTOM = "CUSTOM";
  /**
   * The constant is GO_TO_DEEPLINK but its value is DEEPLINK, so match on the constant and not on
   * its name.
   */
  @Json(name = "DEEPLINK") String GO_TO_DEEPLINK = "DEEPLINK";
  @Json(name = "GO_TO_URL") String GO_TO_URL = "GO_TO_URL";
}

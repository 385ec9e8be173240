/*
 * Defines the push notification button action strings as constants with matching @Json names;
 * unlike the notification action set, this one adds CUSTOM, and deep links use the full value
 * GO_TO_DEEPLINK.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Action types of a push-notification button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushNotificationButtonActionType {
  @Json(name = "NOTHING") String NOTHING = "NOTHING";
  @Json(name = "OPEN_APP") String OPEN_APP = "OPEN_APP";
  @Json(name = "CUSTOM") String CUSTOM = "CUSTOM";
  @Json(name = "GO_TO_DEEPLINK") String GO_TO_DEEPLINK = "GO_TO_DEEPLINK";
  @Json(name = "GO_TO_URL") String GO_TO_URL = "GO_TO_URL";
}

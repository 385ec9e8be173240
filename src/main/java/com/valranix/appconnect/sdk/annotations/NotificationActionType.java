package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that creates an enum like restricted data type for action button
 * types of push-notification.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationActionType {
  /**
   * Same values as PushNotificationButtonActionType minus CUSTOM; the string "CUSTOM" is not a
   * member of this type.
   */
  @Json(name = "NOTHING") String NOTHING = "NOTHING";
  @Json(name = "OPEN_APP") String OPEN_APP = "OPEN_APP";
  @Json(name = "GO_TO_DEEPLINK") String GO_TO_DEEPLINK = "GO_TO_DEEPLINK";
  @Json(name = "GO_TO_URL") String GO_TO_URL = "GO_TO_URL";
}

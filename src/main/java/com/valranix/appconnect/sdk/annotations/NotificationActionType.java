package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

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
  @NamedValue(name = "NOTHING") String NOTHING = "NOTHING";
  @NamedValue(name = "OPEN_APP") String OPEN_APP = "OPEN_APP";
  @NamedValue(name = "GO_TO_DEEPLINK") String GO_TO_DEEPLINK = "GO_TO_DEEPLINK";
  @NamedValue(name = "GO_TO_URL") String GO_TO_URL = "GO_TO_URL";
}

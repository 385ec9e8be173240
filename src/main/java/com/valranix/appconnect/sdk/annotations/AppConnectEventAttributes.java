/*
 * Groups the string keys for the SDK's own event attributes as compile-time constants, each tagged
 * with a Moshi @Json name equal to its value; with SOURCE retention the annotation itself is
 * dropped at compile time and only the constants are used.
 */
package com.valranix.appconnect.sdk.annotations;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that creates an enum like restricted data type for internal event
 * attributes of the SDK.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AppConnectEventAttributes {
  @Json(name = "firstOpen") String FIRST_OPEN = "firstOpen";
  @Json(name = "notificationId") String NOTIFICATION_ID = "notificationId";
  @Json(name = "snId") String SOURCE_NOTIFICATION_ID = "snId";
  @Json(name = "buttonId") String NOTIFICATION_BUTTON_ID = "buttonId";
  @Json(name = "pushProvider") String PUSH_PROVIDER = "pushProvider";
  @Json(name = "pushToken") String PUSH_TOKEN = "pushToken";
  @Json(name = "viewId") String VIEW_ID = "viewId";
  @Json(name = "viewLabel") String VIEW_LABEL = "viewLabel";
  @Json(name = "scheduleId") String SCHEDULE_ID = "scheduleId";
}

package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that creates an enum like restricted data type for internal event
 * attributes of the SDK.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AppConnectEventAttributes {
  @NamedValue(name = "firstOpen") String FIRST_OPEN = "firstOpen";
  @NamedValue(name = "notificationId") String NOTIFICATION_ID = "notificationId";
  /**
   * The value "snId" differs from the constant name SOURCE_NOTIFICATION_ID; any code reading keys
   * sees only the string, so renaming the constant leaves the key unchanged.
   */
  @NamedValue(name = "snId") String SOURCE_NOTIFICATION_ID = "snId";
  @NamedValue(name = "buttonId") String NOTIFICATION_BUTTON_ID = "buttonId";
  @NamedValue(name = "pushProvider") String PUSH_PROVIDER = "pushProvider";
  @NamedValue(name = "pushToken") String PUSH_TOKEN = "pushToken";
  @NamedValue(name = "viewId") String VIEW_ID = "viewId";
  @NamedValue(name = "viewLabel") String VIEW_LABEL = "viewLabel";
  @NamedValue(name = "scheduleId") String SCHEDULE_ID = "scheduleId";
}

package com.valranix.appconnect.sdk.annotations;

import annotation.NamedValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Action types of an in-app-message button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InAppMessageActionType {
  @NamedValue(name = "COPY") String COPY = "COPY";
  @NamedValue(name = "DISMISS") String DISMISS = "DISMISS";
  @NamedValue(name = "CUSTOM") String CUSTOM = "CUSTOM";
  /**
   * The constant GO_TO_DEEPLINK maps to "DEEPLINK" here, whereas the push button types use
   * "GO_TO_DEEPLINK" as the value.
   */
  @NamedValue(name = "DEEPLINK") String GO_TO_DEEPLINK = "DEEPLINK";
  @NamedValue(name = "GO_TO_URL") String GO_TO_URL = "GO_TO_URL";
}

package com.valranix.appconnect.sdk.mobileservices.protocol;

import O1.a_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push provider types.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushProvider {

  /**
   * Firebase Messaging service.
   */
  @a_2(name = "FCM") String FCM = "FCM";

  /**
   * Huawei Mobile Services.
   */
  @a_2(name = "HMS") String HMS = "HMS";
}

/*
 * Builds one Moshi instance when the class loads and returns that same instance to every caller,
 * with adapters for dates, BigDecimal, push button lists and untyped Object values.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.Types;

import com.squareup.moshi.Moshi;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * This class holds methods related to Moshi.
 *
 */
public final class MoshiProvider {

  private static final Moshi moshi;

  static {

    Moshi.Builder builder = new Moshi.Builder();
    builder.add(Date.class, new DateJsonTypeAdapter());
    // Registered only for List<PushNotificationButton>, so other list types keep Moshi's built-in
    // handling.
    builder.add(Types.newParameterizedType(List.class, PushNotificationButton.class), new PushNotificationListTypeAdapter());
    builder.add(BigDecimal.class, new BigDecimalJsonTypeAdapter());

    // Factories added to the builder are consulted before Moshi's built-in ones, which lets this
    // factory find and wrap the next Object adapter.
    builder.add(new SkipSelfJsonAdapterFactory());

    moshi = builder.build();
  }

  private MoshiProvider() {
    // prevent create a new instance
  }

  /**
   * Returns moshi instance.
   *
   * @return moshi.
   */
  public static Moshi getMoshi() {
    return moshi;
  }
}

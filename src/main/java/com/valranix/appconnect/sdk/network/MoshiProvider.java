package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * This class holds methods related to Moshi.
 *
 */
public final class MoshiProvider {

  /**
   * Built once in the static initializer and shared by every caller of getMoshi.
   */
  private static final O1.h_2 moshi;

  static {

    O1.h_2.a_2 builder = new O1.h_2.a_2();
    builder.a(Date.class, new DateJsonTypeAdapter());
    builder.a(new P1.a_2.b_2(null, List.class, new Type[]{PushNotificationButton.class}), new PushNotificationListTypeAdapter());
    builder.a(BigDecimal.class, new BigDecimalJsonTypeAdapter());

    // Added after the typed adapters; SkipSelfJsonAdapterFactory looks for entries after its own
    // position, so reordering changes which adapter it wraps.
    builder.a.add(new SkipSelfJsonAdapterFactory());

    moshi = new O1.h_2(builder);
  }

  private MoshiProvider() {
    // prevent create a new instance
  }

  /**
   * Returns moshi instance.
   *
   * @return moshi.
   */
  public static O1.h_2 getMoshi() {
    return moshi;
  }
}

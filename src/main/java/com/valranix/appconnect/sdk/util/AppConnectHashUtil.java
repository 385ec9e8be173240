package com.valranix.appconnect.sdk.util;

/**
 * The SDK's shared hash utility: digests as lowercase hex.
 */
public final class AppConnectHashUtil {

  private static HashUtil instance;

  private AppConnectHashUtil() {
  }

  public static synchronized HashUtil getInstance() {
    if (instance == null) {
      instance = new DefaultHashUtil(new HexEncoder());
    }
    return instance;
  }
}

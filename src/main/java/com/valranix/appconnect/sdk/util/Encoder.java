package com.valranix.appconnect.sdk.util;

/**
 * Turns digest bytes into text.
 */
public interface Encoder {
  String encode(byte[] bytes);
}

package com.valranix.appconnect.sdk.util;

/**
 * MD5 and SHA-256 digests as text.
 */
public interface HashUtil {
  String md5(String message);

  String md5(byte[] bytes);

  String sha256(String message);

  String sha256(byte[] bytes);
}

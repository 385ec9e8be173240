package com.valranix.appconnect.sdk.util;

public final class TextUtils {

  private TextUtils() {
  }

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean equals(CharSequence a, CharSequence b) {
    if (a == b) {
      return true;
    }
    return a != null && b != null && a.toString().equals(b.toString());
  }

  /**
   * The text of a String, Number or Boolean; null for null and for any other type.
   */
  public static String valueOfOrNull(Object value) {
    if (value instanceof String || value instanceof Number || value instanceof Boolean) {
      return String.valueOf(value);
    }
    return null;
  }
}

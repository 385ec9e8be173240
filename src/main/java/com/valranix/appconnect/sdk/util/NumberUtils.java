package com.valranix.appconnect.sdk.util;

import java.math.BigDecimal;

public final class NumberUtils {

  private NumberUtils() {
  }

  /**
   * A BigDecimal for a Number or numeric text; null for anything else.
   */
  public static BigDecimal toBigDecimal(Object value) {
    try {
      if (value instanceof BigDecimal) {
        return (BigDecimal) value;
      }
      if (value instanceof Number || value instanceof String) {
        return new BigDecimal(value.toString().trim());
      }
    } catch (NumberFormatException e) {
      return null;
    }
    return null;
  }
}

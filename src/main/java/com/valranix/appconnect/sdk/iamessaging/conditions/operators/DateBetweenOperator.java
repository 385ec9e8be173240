package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Checks if the given {@link Date} is between the two {@link Date} values given.
 */
final class DateBetweenOperator extends StringListOperator {

  @Override
  public final boolean evaluate(final String first, final List<?> second) {

    final int size = second.size();

    // Exactly two bounds are required.
    if (size != 2) {
      return false;
    }

    final Date left = (first instanceof String)
      ? DateTimeUtil.parse(first) : null;
    // Bounds may be Date or String. Any other type, or an unparsable string, leads to false below.
    final Date right1 = second.get(0) instanceof Date
        ? (Date)second.get(0) : second.get(0) instanceof String
        ? DateTimeUtil.parse((String)second.get(0)) : null;
    final Date right2 = second.get(1) instanceof Date
        ? (Date)second.get(1) : second.get(1) instanceof String
        ? DateTimeUtil.parse((String)second.get(1)) : null;

    if (left == null || right1 == null || right2 == null) {
      return false;
    }

    // The date lies between the bounds, in either order, when both comparisons share a sign.
    final int sign = right1.compareTo(left) * left.compareTo(right2);

    // Bounds are inclusive, since a date equal to a bound gives 0. With bounds 20 and 10 and date
    // 15: 1 * 1 = 1, true. With date 25: -1 * 1 = -1, false.
    return sign >= 0;
  }
}

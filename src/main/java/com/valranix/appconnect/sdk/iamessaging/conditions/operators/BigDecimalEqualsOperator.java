package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

/**
 * Compares the given numbers with == operator using {@link BigDecimal}.
 */
final class BigDecimalEqualsOperator extends BigDecimalOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // compareTo ignores scale, so 1.0 equals 1.00, which BigDecimal.equals would reject.
    return ((BigDecimal)left).compareTo(((BigDecimal)right)) == 0;
  }
}

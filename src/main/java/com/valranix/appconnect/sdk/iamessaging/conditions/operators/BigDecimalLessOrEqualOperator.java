package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

/**
 * Compares the given numbers with &lt;= operator
 * using {@link BigDecimal#compareTo(BigDecimal)}.
 */
final class BigDecimalLessOrEqualOperator extends BigDecimalOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // compareTo ignores scale, so 1.50 <= 1.5 is true.
    return ((BigDecimal)left).compareTo(
        ((BigDecimal)right)) <= 0;
  }
}

package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

/**
 * Compares the given numbers with &gt;= operator
 *  using {@link BigDecimal#compareTo(BigDecimal)}.
 */
final class BigDecimalGreaterOrEqualOperator extends BigDecimalOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // compareTo ignores scale, so 2.0 >= 2 is true.
    return ((BigDecimal)left).compareTo(((BigDecimal)right)) >= 0;
  }
}

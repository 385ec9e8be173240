package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.math.BigDecimal;

/**
 * Compares the given numbers with &gt; operator using
 * {@link BigDecimal#compareTo(BigDecimal)}.
 */
final class BigDecimalGreaterThanOperator extends BigDecimalOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // compareTo ignores scale, so 2.10 > 2.1 is false.
    return ((BigDecimal)left).compareTo(((BigDecimal)right)) > 0;
  }
}

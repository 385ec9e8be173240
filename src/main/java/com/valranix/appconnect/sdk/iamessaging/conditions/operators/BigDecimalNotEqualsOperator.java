/*
 * Reports true when two BigDecimal operands differ in numeric value, as decided by compareTo.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

import java.math.BigDecimal;

/**
 * Compares the given numbers with != operator using {@link BigDecimal}.
 */
final class BigDecimalNotEqualsOperator extends BigDecimalOperator implements AndOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // compareTo ignores scale, so 1.0 and 1.00 give false here.
    return ((BigDecimal)left).compareTo((
      (BigDecimal)right)) != 0;
  }
}

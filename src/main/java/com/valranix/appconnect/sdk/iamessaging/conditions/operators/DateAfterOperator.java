package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Date;

/**
 * Compares the given {@link Date} objects with &gt; operator.
 */
final class DateAfterOperator extends DateOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // Strict comparison, so equal dates give false.
    return ((Date)left).after(((Date)right));
  }
}

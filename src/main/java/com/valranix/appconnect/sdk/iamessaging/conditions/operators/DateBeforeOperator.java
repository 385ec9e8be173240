package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Date;

/**
 * Compares the given {@link Date} objects with &lt; operator.
 */
final class DateBeforeOperator extends DateOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // Strict comparison, so equal dates give false.
    return ((Date)left).before(((Date)right));
  }
}

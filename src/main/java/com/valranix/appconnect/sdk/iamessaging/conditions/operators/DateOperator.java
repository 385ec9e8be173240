/*
 * Parses Date operands for date comparisons, passing Date values through and parsing Strings with
 * DateTimeUtil.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;

/**
 * Inherited types perform operations on {@link Date} objects.
 */
abstract class DateOperator extends TypedOperator {

  @Override
  public final Date parseOperand(final Object operand) {
    // Any other type, including null, gives null, which makes resolveAndEvaluate return false.
    return operand instanceof Date
        ? (Date) operand
              : (operand instanceof String)
                      ? DateTimeUtil.parse((String) operand)
                      : null;
  }

}

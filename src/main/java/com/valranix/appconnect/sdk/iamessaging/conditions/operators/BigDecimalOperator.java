package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.NumberUtils;

import java.math.BigDecimal;

/**
 * Inherited types perform operations on {@link BigDecimal} objects.
 */
abstract class BigDecimalOperator extends TypedOperator {

  @Override
  public final BigDecimal parseOperand(final Object operand) {
    // A null result here makes resolveAndEvaluate return false.
    return NumberUtils.toBigDecimal(operand);
  }
}

package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.util.TextUtils;

/**
 * Inherited types perform operations on String objects.
 */
abstract class StringOperator extends TypedOperator {

  @Override
  public final String parseOperand(final Object operand) {
    // A null result from here makes the comparison false.
    return TextUtils.valueOfOrNull(operand);
  }
}

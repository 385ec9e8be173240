/*
 * Compares two Boolean operands parsed from Boolean or String values.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

/**
 * To perform operations on {@link Boolean} objects.
 */
final class BooleanOperator extends TypedOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    return (Boolean)left == (Boolean)right;
  }

  @Override
  public final Boolean parseOperand(final Object operand) {
    // Strings other than "true", ignoring case, parse as false; other types give null, so
    // resolveAndEvaluate returns false.
    return operand instanceof Boolean
        ? (Boolean) operand
              : operand instanceof String
                      ? Boolean.parseBoolean((String) operand)
                      : null;
  }
}

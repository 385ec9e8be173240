/*
 * Checks whether the left operand is null or not, as the right operand requires; the right may be
 * a Boolean or the text true or false in any case.
 */
package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

/**
 * To check whether the left operand exists (is not null)
 * as expected by the right operand.
 */
final class ExistenceOperator
    implements Operator<Operand<Object>, Operand<Boolean>> {

  @Override
  public final boolean evaluate(final Operand<Object> left,
      final Operand<Boolean> right) {
    return resolveAndEvaluate(left.getOperand(), right.getOperand());
  }

  @Override
  public final boolean resolveAndEvaluate(final Object left,
      final Object right) {
    // Other strings, such as "yes", and other types leave currentness null.
    final Boolean currentness = right instanceof Boolean
        ? (Boolean)right : right instanceof String
        ? Boolean.FALSE.toString().equalsIgnoreCase((String)right)
                                ? Boolean.FALSE
                                : Boolean.TRUE.toString()
                                              .equalsIgnoreCase((String)right)
                                                          ? Boolean.TRUE : null
                                                                      : null;

    // An unreadable expectation never matches, even a null left operand.
    if (currentness == null) {
      return false;
    }

    // Example: right "FALSE" with left null gives false == false, so true.
    return currentness == (left != null);
  }
}

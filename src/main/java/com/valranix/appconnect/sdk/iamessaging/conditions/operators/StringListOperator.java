package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

import java.util.List;

/**
 * Inherited types perform operations between Strings and Lists.
 */
public abstract class StringListOperator implements
    Operator<Operand<String>, Operand<List<?>>> {

  /**
   * Evaluates a String against a list.
   * @param first
   *  The first comparison object, a String.
   * @param second
   *  The second comparison object, a list.
   * @return
   *  Returns the comparison result.
   */
  public abstract boolean evaluate(String first, List<?> second);

  @Override
  public final boolean evaluate(final Operand<String> left,
      final Operand<List<?>> right) {
    // The operands are passed straight through without any type check.
    return evaluate(left.getOperand(), right.getOperand());
  }

  @Override
  public boolean resolveAndEvaluate(final Object left, final Object right) {
    // The left side must be a String and the right side a List. Anything else, including null,
    // gives false.
    if (!(left instanceof String) || !(right instanceof List)) {
      return false;
    }

    return evaluate((String)left, (List<?>)right);
  }
}

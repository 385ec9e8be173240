package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

import java.util.List;

/**
 *  Inherited types perform operations between two lists, which means List <?>.
 */
public abstract class PlainListOperator
    implements Operator<Operand<List<?>>, Operand<List<?>>> {

  /**
   * Evaluates two lists.
   *
   * @param first
   *  The first list.
   * @param second
   *  The second list.
   * @return
   *  Returns the comparison result.
   */
  public abstract boolean evaluate(List<?> first, List<?> second);

  @Override
  public final boolean evaluate(final Operand<List<?>> left,
      final Operand<List<?>> right) {
    // The operands are passed straight to the list overload without any type check.
    return evaluate(left.getOperand(), right.getOperand());

  }

  @Override
  public boolean resolveAndEvaluate(final Object left, final Object right) {
    // Anything other than two lists, including null, gives false, so subclasses never see a
    // non-list.
    if (!(left instanceof List) || !(right instanceof List)) {
      return false;
    }

    return evaluate((List<?>)left, (List<?>)right);
  }
}

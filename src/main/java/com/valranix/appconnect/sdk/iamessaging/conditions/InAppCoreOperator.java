package com.valranix.appconnect.sdk.iamessaging.conditions;

import java.util.List;

/**
 * Applies one operator between an event value and the condition's values. A list operator takes
 * the whole list at once; any other operator is applied to each value, and holds when one value
 * matches, or, for an AndOperator, when every value matches.
 */
public final class InAppCoreOperator {

  private final Operator<?, ?> operator;
  private final boolean wholeList;

  public InAppCoreOperator(Operator<?, ?> operator, boolean wholeList) {
    this.operator = operator;
    this.wholeList = wholeList;
  }

  public boolean evaluate(EventOperand left, ListOperand right) {
    Object value = left.getOperand();
    List<?> values = right.getOperand();
    if (wholeList) {
      return operator.resolveAndEvaluate(value, values);
    }
    boolean all = operator instanceof AndOperator;
    if (values.isEmpty()) {
      return false;
    }
    for (Object expected : values) {
      boolean result = operator.resolveAndEvaluate(value, expected);
      if (all && !result) {
        return false;
      }
      if (!all && result) {
        return true;
      }
    }
    return all;
  }
}

package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.Operand;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

/**
 * Inherited types perform operations on the given operand interface type T.
 * @param <T> The operand type
 */
abstract class TypedOperator<T>
        implements Operator<Operand<T>, Operand<T>> {

  /**
   * Compares two objects of the same type.
   * @param first The first comparison object
   * @param second The second comparison object
   * @return Returns the comparison result
   */
  public abstract boolean compareValues(T first, T second);

  /**
   * Converts the given object to the operand type.
   * @param object The object to parse
   * @return The parsed object, or null if it cannot be converted
   */
  public abstract T parseOperand(Object object);

  @Override
  public final boolean evaluate(final Operand<T> operand1,
                                final Operand<T> operand2) {

    // Typed operands are compared directly, without parsing and without a null check.
    return compareValues(operand1.getOperand(), operand2.getOperand());
  }

  @Override
  public final boolean resolveAndEvaluate(final
                                          Object left,
                                         final Object right) {
    // Both sides are parsed before the null check, so either side can cause the rejection.
    final T parsedLeft = parseOperand(left);
    final T parsedRight = parseOperand(right);

    if (parsedLeft == null || parsedRight == null) {
      // Any failed conversion gives false, even for negated operators such as not-equals or
      // not-contains.
      return false;
    }

    return compareValues(parsedLeft, parsedRight);
  }
}

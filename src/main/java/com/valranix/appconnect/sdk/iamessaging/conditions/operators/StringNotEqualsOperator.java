package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

/**
 * To check if the given string is not equals
 * to the proposed string using {@link String#equals(Object)}.
 */
final class StringNotEqualsOperator extends StringOperator implements AndOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // A null or unconvertible operand gives false, not true, because of the null check in
    // TypedOperator.
    return !(((String)left).equals(((String)right)));
  }
}

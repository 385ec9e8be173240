package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

/**
 * To check if the given string is equals
 * to the proposed string using {@link String#equals(Object)}.
 */
final class StringEqualsOperator extends StringOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // Case-sensitive, so "abc" does not equal "ABC".
    return ((String)left).equals(((String)right));
  }
}

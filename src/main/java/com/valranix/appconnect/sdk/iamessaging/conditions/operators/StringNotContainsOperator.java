package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.AndOperator;

/**
 * To check if the given string not contains the
 * proposed string using {@link String#contains(CharSequence)}.
 */
final class StringNotContainsOperator extends StringOperator implements AndOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // A missing or null operand still gives false, because TypedOperator checks for null before
    // this runs.
    return !(((String) left).contains(((String) right)));
  }
}

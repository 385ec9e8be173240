package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

/**
 * To check if the given String contains the
 * proposed String using {@link String#contains(CharSequence)}.
 */
final class StringContainsOperator extends StringOperator {

  @Override
  public final boolean compareValues(final Object left, final Object right) {
    // An empty right string always matches, since every string contains it.
    return ((String)left).contains(((String)right));
  }
}

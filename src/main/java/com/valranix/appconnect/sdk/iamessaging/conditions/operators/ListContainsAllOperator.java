package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.List;

/**
 * Checks if the given first list contains all elements
 * of the second list using {@link List#containsAll(Collection)}.
 */
final class ListContainsAllOperator extends PlainListOperator {

  @Override
  public final boolean evaluate(final List<?> first, final List<?> second) {
    // An empty second list always gives true.
    return first.containsAll(second);
  }
}

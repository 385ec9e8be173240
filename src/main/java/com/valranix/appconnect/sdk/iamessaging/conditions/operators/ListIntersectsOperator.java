package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Collections;
import java.util.List;

/**
 * Checks whether any element of the first list is present
 * in the second list using {@link Collections#disjoint(Collection, Collection)}.
 */
final class ListIntersectsOperator extends PlainListOperator {

  @Override
  public final boolean evaluate(final List<?> first, final List<?> second) {
    // True only when at least one element is shared, so an empty list on either side gives false.
    return !Collections.disjoint(first, second);
  }
}

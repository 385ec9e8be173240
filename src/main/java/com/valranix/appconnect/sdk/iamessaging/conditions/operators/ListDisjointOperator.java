package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import java.util.Collections;
import java.util.List;

/**
 * Checks whether the given first list is disjoint with
 *  the second list using {@link Collections#disjoint(Collection, Collection)}.
 */
final class ListDisjointOperator extends PlainListOperator {

  @Override
  public final boolean evaluate(final List<?> first, final List<?> second) {
    // An empty list on either side gives true.
    return Collections.disjoint(first, second);
  }
}

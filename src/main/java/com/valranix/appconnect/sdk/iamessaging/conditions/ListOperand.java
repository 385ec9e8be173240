package com.valranix.appconnect.sdk.iamessaging.conditions;

import java.util.Collections;
import java.util.List;

/**
 * The right side of a condition: the values given with it. No values is an empty list.
 */
public final class ListOperand implements Operand<List<?>> {

  private final List<?> values;

  public ListOperand(List<?> values) {
    this.values = values == null ? Collections.emptyList() : values;
  }

  @Override
  public List<?> getOperand() {
    return values;
  }
}

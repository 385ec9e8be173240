package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * One side of a condition.
 */
public interface Operand<T> {
  T getOperand();
}

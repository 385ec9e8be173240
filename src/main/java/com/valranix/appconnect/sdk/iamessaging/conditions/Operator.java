package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * Compares a left and a right operand.
 */
public interface Operator<L extends Operand<?>, R extends Operand<?>> {

  boolean evaluate(L left, R right);

  /**
   * Compares two raw values; a value of the wrong type gives false.
   */
  boolean resolveAndEvaluate(Object left, Object right);
}

package com.valranix.appconnect.sdk.iamessaging.conditions;

/**
 * Marks a negated operator: against a list of condition values it holds only when it holds for
 * every value, where the other operators hold when any value matches.
 */
public interface AndOperator {
}

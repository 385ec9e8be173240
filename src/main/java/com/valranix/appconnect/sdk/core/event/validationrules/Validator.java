package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * Checks a value against a rule.
 */
public interface Validator<T> {
    ValidatorResult isValid(T value);
}

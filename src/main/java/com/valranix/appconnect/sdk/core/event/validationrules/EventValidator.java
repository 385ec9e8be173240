package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

/**
 * Specialized {@link Validator} interface for validating {@link Event} objects.
 */
public interface EventValidator extends Validator<Event> {

    /**
     * Checks whether event object is valid based on the implemented rules.
     *
     * @param value         {@link Event} to validate.
     * @return              Validation result.
     */
    ValidatorResult isValid(final Event value);

    /**
     * Checks whether the eventName should be validated with this validator.
     *
     * @param eventName Name of the event.
     * @return          Whether the eventName should be validated with this validator.
     */
    boolean isSuitableForValidation(final String eventName);

}

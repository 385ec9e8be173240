package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

/**
 * Invokes {@link EventValidator#isValid(Event)} on an object known to be an {@link Event}.
 */
public final class EventValidatorInvoker {

    public static ValidatorResult validate(final EventValidator validator,
                                           final Object target) {
        // The cast throws ClassCastException when target is not an Event. A null target passes the
        // cast and reaches isValid.
        return validator.isValid((Event) target);
    }
}

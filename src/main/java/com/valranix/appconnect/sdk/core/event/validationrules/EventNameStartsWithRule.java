package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Validates the event name by checking beginning of it.
 */
public class EventNameStartsWithRule implements EventValidator {

    public final static String REASON_STARTS_WITH_DISALLOWED_CHARACTER =
            "Event name starts with a disallowed character";

    /**
     * Holds the disallowed prefixes.
     */
    private final List<String> disallowedPrefixes = Arrays.asList(".",
            "_",
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9");

    /**
     * Checks whether event name is valid by checking its beginning against {@link #disallowedPrefixes}.
     *
     * @param event         Event to validate.
     * @return              Validation result.
     */
    @Override
    public ValidatorResult isValid(final Event event) {
        String eventName = event.getEventName();
        // The empty check (null or "") must come first, because substring(0, 1) throws on an
        // empty name. For example, "_open" and "9lives" fail, while "open" passes.
        if (TextUtils.isEmpty(eventName) ||
                disallowedPrefixes.contains(eventName.substring(0, 1))) {
            return ValidatorResult.invalid(REASON_STARTS_WITH_DISALLOWED_CHARACTER);
        }
        return ValidatorResult.valid();
    }

    /**
     * This rule is not tied to any rule list, so it runs for every event name.
     */
    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }

}

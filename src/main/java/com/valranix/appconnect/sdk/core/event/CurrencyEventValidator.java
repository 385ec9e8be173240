/*
 * Checks the "currency" attribute of events whose name matches the one given at construction. The
 * attribute must be a String that the injected CurrencyValidator accepts, and only an event with
 * no attribute map at all passes without a check.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.CurrencyValidator;

import java.util.Map;

final class CurrencyEventValidator implements EventValidator {

    private final CurrencyValidator currencyValidator;
    private final String eventName;

    public CurrencyEventValidator(final String eventName,
                                  final CurrencyValidator currencyValidator) {

        this.eventName = eventName;
        this.currencyValidator = currencyValidator;
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        // Uses exact, case-sensitive equality, so this validator applies only to the one event
        // name it was built with.
        return this.eventName.equals(eventName);
    }

    @Override
    public ValidatorResult isValid(final Event event) {

        final Map<String, Object> attributes = event.getAttributes();

        // An event with no attribute map is treated as valid; an empty map falls through and fails
        // below because its currency lookup yields null.
        if (attributes == null) {
            return ValidatorResult.valid();
        }

        final Object currency = attributes.get(
                "currency"
        );

        if (currency instanceof String) {

            return currencyValidator.validateCurrency(((String) currency)) ?
                    ValidatorResult.valid() :
                    ValidatorResult.invalid("Given currency is not valid.");

        } else {

            // Reached when the currency is missing (null) or is not a String, for example an
            // Integer, so unlike the product list check an absent currency is rejected.
            return ValidatorResult.invalid("Given currency is not valid.");
        }

    }
}

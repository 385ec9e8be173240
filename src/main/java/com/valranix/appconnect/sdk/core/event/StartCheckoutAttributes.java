package com.valranix.appconnect.sdk.core.event;

import java.math.BigDecimal;

/**
 * Used for building attributes for start checkout event.
 */
public class StartCheckoutAttributes extends ExtrasAttributeBuilder<StartCheckoutAttributes> {

    /**
     * Initialises the builder with given parameters.
     *
     * @param value    Value of the transaction.
     * @param currency A string representing the currency info by ISO 4217 codes.
     */
    public StartCheckoutAttributes(BigDecimal value,
                                   String currency) {

        // Both values go at the top level. "currency" is the key CurrencyEventValidator reads.
        putAttribute(
                value,
                "value"
        );

        putAttribute(
                currency,
                "currency"
        );
    }

    /**
     * Puts Quantity for this attribute.
     *
     * @param quantity Quantity
     */
    public StartCheckoutAttributes putQuantity(Integer quantity) {

        // Overwrites any earlier quantity. A null quantity is kept as a null value, because
        // HashMap accepts nulls.
        putAttribute(
                quantity,
                "quantity"
        );

        // Returns this, so calls can be chained.
        return this;
    }

    @Override
    public StartCheckoutAttributes self() {
        return this;
    }
}

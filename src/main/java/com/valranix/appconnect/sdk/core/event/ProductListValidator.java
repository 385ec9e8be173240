/*
 * Checks the "products" attribute of events whose name matches the one given at construction. A
 * missing attribute map or missing key is accepted. A present value must be a non-empty List whose
 * every item is a non-null Product, and each failure returns its own message.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.List;
import java.util.Map;

final class ProductListValidator implements EventValidator {

    private final String eventName;

    public ProductListValidator(final String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        // Matching is exact string equality against the constructor's event name.
        return this.eventName.equals(eventName);
    }

    @Override
    public ValidatorResult isValid(final Event event) {

        final Map<String, Object> attributes = event.getAttributes();

        if (attributes == null) {
            return ValidatorResult.valid();
        }

        final Object productList = attributes.get(
                "products"
        );

        if (productList == null) {
            return ValidatorResult.valid();
        }

        if (!(productList instanceof List)) {
            return ValidatorResult.invalid("Product list is not valid");
        }

        final List list = (List) productList;

        // An empty list is rejected even though a missing list is accepted.
        if (list.size() < 1) {

            return ValidatorResult
                    .invalid("Product list is not valid - List size is not enough");
        }

        // Nulls are checked before the type loop so they get their own message; instanceof alone
        // would report a null as a non-Product.
        if (!CollectionUtil.areAllItemsNotNull(list)) {

            return ValidatorResult
                    .invalid("Product list is not valid - At least one of product is null");
        }

        for (final Object object : list) {

            // The first non-Product item ends the scan, so a list with several bad items reports
            // only once.
            if (!(object instanceof Product)) {

                return ValidatorResult
                        .invalid("Product list is not valid" +
                                " - At least one of product is not a Product instance");
            }
        }

        return ValidatorResult.valid();
    }
}

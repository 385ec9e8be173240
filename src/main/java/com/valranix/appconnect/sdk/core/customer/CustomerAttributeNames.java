package com.valranix.appconnect.sdk.core.customer;

/**
 * Reserved attribute names of the customer.
 */
public enum CustomerAttributeNames {
    DATE_OF_BIRTH("dateOfBirth"),
    EMAIL("email"),
    FIRST_NAME("firstName"),
    GENDER("gender"),
    LAST_NAME("lastName"),
    NATIONAL_ID("nationalId"),
    PHONE("phone");

    private final String attributeName;

    CustomerAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}

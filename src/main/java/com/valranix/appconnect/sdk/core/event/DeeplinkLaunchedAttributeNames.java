package com.valranix.appconnect.sdk.core.event;

/**
 * Attribute names of the deep link a launch came from.
 */
public enum DeeplinkLaunchedAttributeNames {
    FRAGMENT("fragment"),
    PATH("path"),
    QUERY_PARAMS("queryParams"),
    URI("uri");

    private final String attributeName;

    DeeplinkLaunchedAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}

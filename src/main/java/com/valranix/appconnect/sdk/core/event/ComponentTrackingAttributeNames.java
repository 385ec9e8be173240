package com.valranix.appconnect.sdk.core.event;

/**
 * Reserved attribute names of component tracking events.
 */
public enum ComponentTrackingAttributeNames {
    ACCESSIBILITY_LABEL("accessibilityLabel"),
    CLASS_NAME("className"),
    COMPONENT_ID("componentId"),
    COORDINATES("coordinates"),
    VIEW_CLASS("viewClass"),
    VIEW_ID("viewId"),
    VIEW_LABEL("viewLabel");

    private final String attributeName;

    ComponentTrackingAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}

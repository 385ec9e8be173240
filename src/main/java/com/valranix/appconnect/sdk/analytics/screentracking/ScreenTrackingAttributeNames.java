package com.valranix.appconnect.sdk.analytics.screentracking;

/**
 * Reserved attribute names of screen tracking events.
 */
public enum ScreenTrackingAttributeNames {
    DURATION("duration"),
    ENTER_TIME("enterTime"),
    EXIT_TIME("exitTime"),
    VIEW_CLASS("viewClass"),
    VIEW_ID("viewId"),
    VIEW_LABEL("viewLabel");

    private final String attributeName;

    ScreenTrackingAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}

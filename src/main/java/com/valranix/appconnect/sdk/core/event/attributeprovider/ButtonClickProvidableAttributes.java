package com.valranix.appconnect.sdk.core.event.attributeprovider;

import com.valranix.appconnect.sdk.core.event.ComponentTrackingAttributeNames;

/**
 * Attributes of a button click: its label and accessibility label replace the ones read off the
 * view.
 */
public class ButtonClickProvidableAttributes extends ProvidableAttributes<ButtonClickProvidableAttributes> {

    public ButtonClickProvidableAttributes setLabel(final String label) {
        return putStunt(ComponentTrackingAttributeNames.VIEW_LABEL.getAttributeName(), label);
    }

    public ButtonClickProvidableAttributes setAccessibilityLabel(final String accessibilityLabel) {
        return putStunt(ComponentTrackingAttributeNames.ACCESSIBILITY_LABEL.getAttributeName(), accessibilityLabel);
    }
}

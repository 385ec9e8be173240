/*
 * Builds the attribute map that describes a tracked UI component, with each key named by
 * ComponentTrackingAttributeNames treated as reserved. Each setter writes one value through
 * putCustomAttribute and returns self(), so calls can be chained. Two setters copy screen-level
 * view id, label and class into the same map. One copies from a ScreenTrackingAttributes object;
 * the other copies from a user map and derives a hashed view id. Both raise the flag read by
 * isScreenTrackingAttributesSet.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.autocollect.component.Coordinates;
import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.HashUtil;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Map;

public abstract class ComponentTrackingAttributes extends ReservedKeyAttributeBuilder<ComponentTrackingAttributes> {

    /**
     * Becomes true once either screen-tracking setter gets a non-null, non-empty input, even when
     * none of its three values is usable. It never goes back to false.
     */
    private boolean screenTrackingAttributesSet = false;

    @Override
    public boolean isKeyReserved(final String key) {
        // Linear scan over all enum constants; a key is reserved when it equals the attribute name
        // of any constant.
        for (final ComponentTrackingAttributeNames componentTrackingAttributeName : ComponentTrackingAttributeNames.values()) {
            if (componentTrackingAttributeName.getAttributeName().equals(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean isScreenTrackingAttributesSet() {
        return screenTrackingAttributesSet;
    }

    /**
     * Pass the component's accessibility label to this method.
     *
     * @param accessibilityLabel label of the component
     * @return The builder object
     */
    public ComponentTrackingAttributes setAccessibilityLabel(final String accessibilityLabel) {
        putCustomAttribute(ComponentTrackingAttributeNames.ACCESSIBILITY_LABEL.getAttributeName(), accessibilityLabel);
        return self();
    }

    /**
     * Pass the component's class to this method.
     *
     * @param clazz class of the component
     * @return The builder object
     */
    public ComponentTrackingAttributes setClassName(final String clazz) {
        putCustomAttribute(ComponentTrackingAttributeNames.CLASS_NAME.getAttributeName(), clazz);
        return self();
    }

    /**
     * Pass the component's id to this method.
     *
     * @param componentId the component's id
     * @return The builder object
     */
    public ComponentTrackingAttributes setComponentId(final String componentId) {
        putCustomAttribute(ComponentTrackingAttributeNames.COMPONENT_ID.getAttributeName(), componentId);
        return self();
    }

    /**
     * @param coordinates coordinates of the component
     * @return The builder object
     */
    public ComponentTrackingAttributes setCoordinates(final Coordinates coordinates) {
        putCustomAttribute(ComponentTrackingAttributeNames.COORDINATES.getAttributeName(), coordinates);
        return self();
    }

    /**
     * @param attributes Screen tracking attributes whose view id, label and class are copied.
     * @return The builder object
     */
    public ComponentTrackingAttributes setScreenTrackingAttributes(final ScreenTrackingAttributes attributes) {
        // A null or empty source returns early, leaving both the map and the flag untouched.
        if (attributes == null) {
            return self();
        }
        final Map<String, Object> attributeMap = attributes.getAttributes();
        if (attributeMap.isEmpty()) {
            return self();
        }
        final ScreenTrackingAttributeNames viewAttributeKey = ScreenTrackingAttributeNames.VIEW_ID;
        final Object viewId = attributeMap.get(viewAttributeKey.getAttributeName());
        // Only a non-empty String is copied. Values of another type, or empty ones, are skipped,
        // each of the three keys on its own.
        if (viewId instanceof String && !TextUtils.isEmpty((String) viewId)) {
            putCustomAttribute(viewAttributeKey.getAttributeName(), viewId);
        }
        final ScreenTrackingAttributeNames viewLabelKey = ScreenTrackingAttributeNames.VIEW_LABEL;
        final Object viewLabel = attributeMap.get(viewLabelKey.getAttributeName());
        if (viewLabel instanceof String && !TextUtils.isEmpty((String) viewLabel)) {
            putCustomAttribute(viewLabelKey.getAttributeName(), viewLabel);
        }
        final ScreenTrackingAttributeNames viewClassKey = ScreenTrackingAttributeNames.VIEW_CLASS;
        final Object viewClass = attributeMap.get(viewClassKey.getAttributeName());
        if (viewClass instanceof String && !TextUtils.isEmpty((String) viewClass)) {
            putCustomAttribute(viewClassKey.getAttributeName(), viewClass);
        }
        screenTrackingAttributesSet = true;
        return self();
    }

    /**
     * The view id is the MD5 of the truncated label, or of the class when no label is given.
     *
     * @param userDefinedAttributes User defined attributes
     * @return The builder object
     */
    public ComponentTrackingAttributes setUserDefinedScreenTrackingAttributes(final Map<String, Object> userDefinedAttributes) {
        if (userDefinedAttributes == null || userDefinedAttributes.isEmpty()) {
            return self();
        }
        // Seed for the view id: the truncated label wins, and the raw class is used only when no
        // usable label exists. For example, label "Buy" with class "Button" hashes
        // truncate("Buy"), while class "Button" alone hashes "Button".
        String hashedId = null;
        final ComponentTrackingAttributeNames viewLabelKey = ComponentTrackingAttributeNames.VIEW_LABEL;
        final Object viewLabel = userDefinedAttributes.get(viewLabelKey.getAttributeName());
        if (viewLabel instanceof String && !TextUtils.isEmpty((String) viewLabel)) {
            putCustomAttribute(viewLabelKey.getAttributeName(), viewLabel);
            hashedId = ScreenTrackingAttributes.truncate((String) viewLabel);
        }
        final ComponentTrackingAttributeNames viewClassKey = ComponentTrackingAttributeNames.VIEW_CLASS;
        final Object viewClass = userDefinedAttributes.get(viewClassKey.getAttributeName());
        if (viewClass instanceof String && !TextUtils.isEmpty((String) viewClass)) {
            putCustomAttribute(viewClassKey.getAttributeName(), viewClass);
            if (hashedId == null) {
                hashedId = (String) viewClass;
            }
        }
        final HashUtil hashUtil = AppConnectHashUtil.getInstance();
        // When neither label nor class is a non-empty String, no view id is written at all.
        if (hashedId != null) {
            hashedId = hashUtil.md5(hashedId);
            // If md5 yields null and the class value is a String, that class string is stored
            // unhashed as the view id. Otherwise the md5 result is stored.
            if (hashedId == null && viewClass instanceof String) {
                putCustomAttribute(ComponentTrackingAttributeNames.VIEW_ID.getAttributeName(), viewClass);
            } else {
                putCustomAttribute(ComponentTrackingAttributeNames.VIEW_ID.getAttributeName(), hashedId);
            }
        }
        screenTrackingAttributesSet = true;
        return self();
    }

    @Override
    public String toString() {
        // Prints only the attribute map, so the screen-tracking flag does not appear.
        return String.valueOf(getAttributes());
    }
}

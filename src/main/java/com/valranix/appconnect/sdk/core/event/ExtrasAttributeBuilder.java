package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.LruLinkedHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used as a base class for most of the builder for attributes.
 * Handles attributes with the key "extras" and
 * puts every custom attribute in there when requested.
 */
abstract class ExtrasAttributeBuilder<T extends ExtrasAttributeBuilder>
        extends AttributeBuilder<T> {

    /**
     * Top-level attributes. Custom attributes live in the superclass map and are emitted under
     * "extras".
     */
    private final HashMap attributes = new HashMap();

    /**
     * Adds the given key-value pair to attributes.
     *
     * @param value         Value of the attribute.
     * @param attributeName Name/key of the attribute.
     */
    public final void putAttribute(Object value, String attributeName) {

        attributes.put(attributeName, value);
    }

    /**
     * Clears all the keys and values from the interior map, which is put under
     * the key "extras".
     */
    public void clearExtras() {
        // Clears only the custom attributes; attributes put through putAttribute stay.
        getAttributeMap().clear();
    }

    @Override
    public Map<String, Object> getAttributes() {

        // A new map is built on every call, so callers can modify it freely.
        final Map<String, Object> returnMap =
                new HashMap<>(attributes);

        final Map<String, Object> extrasMap =
                new LruLinkedHashMap<>(10);

        extrasMap.putAll(getAttributeMap());

        // The "extras" key is added only when at least one custom attribute exists.
        if (!extrasMap.isEmpty()) {
            returnMap.put("extras", extrasMap);
        }

        return returnMap;
    }

    /**
     * Read-only view. Returns an empty map when there are no extras.
     */
    public Map<String, Object> getExtras() {

        final Map<String, Object> extrasMap =
                (Map<String, Object>) getAttributes().get("extras");

        if (extrasMap == null || extrasMap.isEmpty()) {

            return Collections.emptyMap();
        }

        return Collections.unmodifiableMap(extrasMap);
    }
}

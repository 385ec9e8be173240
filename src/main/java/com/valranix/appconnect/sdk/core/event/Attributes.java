package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Custom attributes that can be put to events.
 * Example:
 * <pre>
 * {@code
 * Attributes attributes = new Attributes()
 *                           .put("key1", 1)
 *                           .put("key2", 2.5);
 * }
 * </pre>
 */
public class Attributes extends AttributeBuilder<Attributes> {

    /**
     * Creates an empty {@link Attributes} object.
     */
    @SuppressWarnings("WeakerAccess")
    public Attributes() {
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Returns the builder's own live map, in insertion order.
        return getAttributeMap();
    }

    @Override
    public Attributes self() {
        return this;
    }
}

package com.valranix.appconnect.sdk.core.event.attributeprovider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Attributes a view provides for its component events: custom attributes added to the event, and
 * stunt attributes that stand in for the values auto capture would read off the view itself.
 *
 * @param <T> Type of the concrete attributes, returned by the setters.
 */
public abstract class ProvidableAttributes<T extends ProvidableAttributes<T>> {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private final Map<String, Object> stuntAttributes = new LinkedHashMap<>();

    /**
     * Adds a custom attribute to the event of the component.
     */
    public T put(final String key, final Object value) {
        attributes.put(key, value);
        return self();
    }

    protected final T putStunt(final String key, final Object value) {
        stuntAttributes.put(key, value);
        return self();
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getStuntAttributes() {
        return stuntAttributes;
    }

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }
}

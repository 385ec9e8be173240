package com.valranix.appconnect.sdk.core.event;

import java.util.Map;

/**
 * Attributes of the events the SDK collects by itself; any value may be put, such as a payload
 * object.
 */
public final class InternalAttributes extends AttributeBuilder<InternalAttributes> {

    public InternalAttributes put(final String key, final Object value) {
        putCustomAttribute(key, value);
        return this;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }

    @Override
    public InternalAttributes self() {
        return this;
    }
}

package com.valranix.appconnect.sdk.core.event;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * This class holds the logic for restricting the reserved keys on the top level of
 * attributes of this and its superclass {@link AttributeBuilder}. It is designed to be the base
 * class of attribute builders, which doesn't support putting their own data under
 * "extras". For putting values under extras, use {@link ExtrasAttributeBuilder}.
 */
abstract class ReservedKeyAttributeBuilder<T extends ReservedKeyAttributeBuilder>
        extends AttributeBuilder<T> {

    /**
     * Returns getAttributeMap() directly, with no copy made here and no "extras" nesting.
     */
    @Override
    public Map<String, Object> getAttributes() {
        return getAttributeMap();
    }

    /**
     * Every typed put skips reserved keys silently, leaving no error and no change, and returns
     * self so a chain of calls still works. Any new put overload on AttributeBuilder needs the
     * same guard here, or reserved keys would slip through.
     */
    @Override
    public T put(String key, Integer value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(
            String key,
            Double value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(String key, Float value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(String key, Boolean value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(String key, String value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(
            String key,
            BigDecimal value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(
            String key,
            Date value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(String key, int[] value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    @Override
    public T put(String key, String[] value) {
        if (isKeyReserved(key)) {
            return self();
        }

        return super.put(key, value);
    }

    /**
     * Determines whether the given key is reserved or not.
     *
     * @param key Key to be checked.
     * @return true if the key is reserved, false otherwise.
     */
    public abstract boolean isKeyReserved(String key);
}

package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder used for adding custom attributes to events.
 *
 * @param <T> Type
 */
public abstract class AttributeBuilder<T extends AttributeBuilder> {

    /**
     * Keeps insertion order. Putting an existing key replaces its value but keeps its original
     * position.
     */
    private final LinkedHashMap<String, Object> attributeMap;

    public AttributeBuilder() {
        this.attributeMap = new LinkedHashMap<>();
    }

    /**
     * Returns the live map as a raw type, so changes made through it change this builder.
     */
    public final LinkedHashMap getAttributeMap() {
        return attributeMap;
    }

    public abstract Map<String, Object> getAttributes();

    /**
     * Puts an Integer value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, Integer value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an Double value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, Double value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an Float value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, Float value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an Boolean value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, Boolean value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an String value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, String value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an BigDecimal value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, BigDecimal value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an Date value under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, Date value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an integer array under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, int[] value) {
        // The array is stored by reference, so changing it after put changes the stored attribute.
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Puts an String array under the given key.
     *
     * @param key   Key.
     * @param value Value.
     * @return This {@link AttributeBuilder} instance.
     */
    public T put(String key, String[] value) {
        putCustomAttribute(key, value);
        return self();
    }

    /**
     * Accepts any object with no check on key or value, including null. A later put with the same
     * key overwrites the earlier value.
     */
    public void putCustomAttribute(String key, Object value) {
        this.attributeMap.put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("AttributeBuilder:")
                .append(getAttributes());
        return builder.toString();
    }

    /**
     * Returns the concrete subclass so that chained put calls keep that type.
     */
    public abstract T self();
}

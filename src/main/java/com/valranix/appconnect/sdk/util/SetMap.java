package com.valranix.appconnect.sdk.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A map from a key to the set of values put under it, in insertion order.
 *
 * @param <K> Key type.
 * @param <V> Value type.
 */
public final class SetMap<K, V> {

    private final Map<K, Set<V>> map = new LinkedHashMap<>();

    /**
     * Adds the value to the set of the key.
     */
    public void put(final K key, final V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new LinkedHashSet<>();
            map.put(key, values);
        }
        values.add(value);
    }

    /**
     * @return the values of the key; an empty set when none was put.
     */
    public Set<V> get(final K key) {
        final Set<V> values = map.get(key);
        return values == null ? Collections.<V>emptySet() : values;
    }

    public Set<K> getKeySet() {
        return map.keySet();
    }
}

package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap subclass.
 * Considers maximum number of key-values in {@link #removeEldestEntry(Map.Entry)}.
 * If it exceeds the maximum, this map deletes and returns true.
 *
 * @param <K> the type of keys
 * @param <V> the type of values
 *
 * @see LinkedHashMap
 */
public final class LruLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int maxEntries;

    /**
     * Create instance
     *
     * @param maxEntries Allowed maximum entries
     */
    public LruLinkedHashMap(final int maxEntries) {
        // A negative limit is clamped to 0, so every put then evicts the entry just added and the
        // map stays empty.
        this.maxEntries = (maxEntries < 0) ? 0 : maxEntries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        // LinkedHashMap calls this after each put and removes the eldest entry when true is
        // returned. One removal per put keeps the size at most maxEntries. The default super
        // constructor keeps insertion order, so the eldest is the first inserted.
        if (this.size() > this.maxEntries) {
            final StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("Maximum ")
                    .append(this.maxEntries)
                    .append(" key-value pairs are supported . Removing the key (")
                    .append(eldest.getKey())
                    .append(") with its value");

            ConnectCommonLog.getInstance().error(errorMessage.toString());
            return true;
        }
        return false;
    }
}

package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.network.models.DeviceProperty;

import java.util.Map;
import java.util.Objects;

/**
 * Container to be used for storing event cache values.
 */
final class EventCacheKey {

    /**
     * Event name of the cache key.
     */
    private final String eventName;

    /**
     * Event property name of the cache key.
     */
    private final String propertyName;

    /**
     * Event property value of the cache key.
     */
    private final String propertyValue;

    /**
     * Event attributes of the cache key.
     */
    private final Map<String, Object> attributes;

    /**
     * Event device properties of the cache key.
     */
    private final DeviceProperty deviceProperty;

    /**
     * Constructor of the {@link EventCacheKey}.
     *
     * @param eventName             Name of the event.
     * @param propertyName          Name of the event property.
     * @param propertyValue         Value of the event property.
     * @param attributes            Attributes of the event.
     * @param deviceProperty        DeviceProperties of the event.
     */
    public EventCacheKey(final String eventName,
                  final String propertyName,
                  final String propertyValue,
                  final Map<String, Object> attributes,
                  final DeviceProperty deviceProperty) {
        this.eventName = eventName;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        // The map is stored by reference with no copy. Changing it after the key is placed in a
        // hash collection changes its hash and can make the key unfindable.
        this.attributes = attributes;
        this.deviceProperty = deviceProperty;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // This is an exact class comparison, so a key never equals an instance of any other class.
        if (o == null || EventCacheKey.class != o.getClass()) {
            return false;
        }

        final EventCacheKey cacheItem = (EventCacheKey) o;

        if (!Objects.equals(eventName, cacheItem.eventName)) {
            return false;
        }

        if (!Objects.equals(propertyName, cacheItem.propertyName)) {
            return false;
        }

        if (!Objects.equals(propertyValue, cacheItem.propertyValue)) {
            return false;
        }

        if (!Objects.equals(attributes, cacheItem.attributes)) {
            return false;
        }

        // All five fields must agree, and a null field equals only a null.
        return Objects.equals(deviceProperty, cacheItem.deviceProperty);
    }

    @Override
    public final int hashCode() {

        // Hashing uses the same fields as equals, counts each null as 0 and combines them with
        // multiplier 31. With only eventName "a" (hash 97) set, the result is 97 * 31^4 =
        // 89581537.
        int result = eventName != null ? eventName.hashCode() : 0;
        result = 31 * result + (propertyName != null ? propertyName.hashCode() : 0);
        result = 31 * result + (propertyValue != null ? propertyValue.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (deviceProperty != null ? deviceProperty.hashCode() : 0);
        return result;
    }

}

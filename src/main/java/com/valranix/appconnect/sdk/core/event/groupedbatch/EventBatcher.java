package com.valranix.appconnect.sdk.core.event.groupedbatch;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.SetMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Responsible for performing batching operations on a list of event elements from database.
 */
public class EventBatcher {

    /**
     * Data provider which will be used for getting specific fields of events.
     */
    private final EventDataProvider dataProvider;

    /**
     * Constructor accepting a {@link DefaultAdapter}. This provider is needed for further
     * post-processing.
     *
     * @param dataProvider  Provider for retrieving event attribute values.
     */
    public EventBatcher(final DefaultAdapter dataProvider) {
        // DefaultAdapter is stored as the EventDataProvider, so it must implement that interface.
        // Only getDeviceId and getDevicePropertyAsMap are used here.
        this.dataProvider = dataProvider;
    }

    /**
     * Provides batching of the list by the deviceId of its events.
     *
     * @param elements      List of parameterized objects to be batched.
     * @return              Most common deviceId in the list if any,
     *                      otherwise (for empty list) {@code null}
     */
    public final Object getMostCommonDeviceId(final List<? extends Event> elements) {

        // There is one device id per event, in list order. Each index is then put under its id, so
        // ids can be ranked by how many indices they hold.
        final List<String> deviceIdList =
                CollectionUtil.convert(elements, dataProvider::getDeviceId);

        final SetMap collection = new SetMap<>();
        for (int i = 0; i < deviceIdList.size(); i++) {
            collection.put(deviceIdList.get(i), i);
        }

        return mostCommonValue(collection);
    }

    /**
     * For every device property key, this method collects values from every element.
     * Then, from collected values, find the most common value and put to a constructing map.
     *
     * @param collected     List of parameterized objects to be batched.
     * @return              New device properties map created with the most common values.
     */
    public Map<String, Object> findMostCommonDeviceProperties(final List<? extends Event> collected) {
        final Map<String, Object> devicePropertyMap = new HashMap<>();
        final EventDataProvider dataProvider = this.dataProvider;

        // Put all key sets of device properties
        final Set<String> propertyKeys = new HashSet<>();
        // This builds the union of keys across all events. A key present in only some events
        // yields a null value for the others and is skipped below.
        for (Event item : collected) {
            propertyKeys.addAll(dataProvider.getDevicePropertyAsMap(item).keySet());
        }

        // For a property key, put the corresponding value of every item, one by one.
        // If we miss a value, skip to the next key.
        for (String key : propertyKeys) {

            // For key "os" with values a, a, b, the result holds "a". An empty event list yields
            // an empty map.
            final List<Object> values = new ArrayList<>();
            for (Event o : collected) {
                values.add(dataProvider.getDevicePropertyAsMap(o).get(key));
            }

            // Skip putting null values into mostCommon property list
            if (values.contains(null)) {
                continue;
            }

            // Now pick the most common
            final SetMap collection = new SetMap<>();
            for (int i = 0; i < values.size(); i++) {
                collection.put(values.get(i), i);
            }

            Object mostCommon = mostCommonValue(collection);
            devicePropertyMap.put(key, mostCommon);
        }

        return devicePropertyMap;
    }

    /**
     * Provides finding of most common by {@link SetMap#get(Object)}
     * value in specified {@link SetMap}
     */
    private static Object mostCommonValue(final SetMap collection) {
        // Empty input, with no events or no keys, yields null rather than letting Collections.max
        // throw NoSuchElementException.
        if (CollectionUtil.isEmpty(collection.getKeySet())) {
            return null;
        }

        // On a tie, the first tied key in key-set iteration order is kept, because Collections.max
        // replaces its candidate only with a strictly larger one.
        return Collections.max(
                collection.getKeySet(),
                (o1, o2) -> compareValueCounts(collection, o1, o2)
        );
    }

    /**
     * Compares two keys inside the {@link SetMap} with their values sizes.
     */
    private static int compareValueCounts(final SetMap collection,
                                   final Object key1,
                                   final Object key2) {
        // Keys are ranked purely by the size of what get returns for them, that is, by how many
        // indices were put under each.
        return Integer.compare(collection.get(key1).size(), collection.get(key2).size());
    }

    /**
     * Provide data that is needed to be extracted from a specific object.
     */
    public interface EventDataProvider{
        /**
         * Returns deviceId.
         *
         * @param entity    Entity to extract data from.
         * @return          DeviceId or null in case of absent.
         */
        String getDeviceId(final Event entity);

        Map<String, Object> getEventAsMap(final Event entity);

        /**
         * Returns device property as Map.
         *
         * @param entity    Entity to extract data from.
         * @return          Device property as Map.
         */
        Map<String, Object> getDevicePropertyAsMap(final Event entity);
    }
}

package com.valranix.appconnect.sdk.core.event.groupedbatch;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.engage.GroupedCollectEventsRequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups a batch of events for sending: the device id and the device property values most of the
 * events share go once into the common part, and each event keeps only what differs from it.
 */
public final class GroupedBatchConverter {

    private static final String DEVICE_ID = "deviceId";

    private static final String DEVICE_PROPERTY = "deviceProperty";

    private final DefaultAdapter adapter = new DefaultAdapter();

    public GroupedCollectEventsRequestModel convert(final List<? extends Event> events) {
        final EventBatcher batcher = new EventBatcher(adapter);
        final Object commonDeviceId = batcher.getMostCommonDeviceId(events);
        final Map<String, Object> commonProperties = batcher.findMostCommonDeviceProperties(events);

        final Map<String, Object> common = new HashMap<>();
        if (commonDeviceId != null) {
            common.put(DEVICE_ID, commonDeviceId);
        }
        if (!commonProperties.isEmpty()) {
            common.put(DEVICE_PROPERTY, commonProperties);
        }

        final List<Map<String, Object>> eventMaps = new ArrayList<>(events.size());
        for (final Event event : events) {
            final Map<String, Object> eventMap = new HashMap<>(adapter.getEventAsMap(event));
            if (commonDeviceId != null && commonDeviceId.equals(eventMap.get(DEVICE_ID))) {
                eventMap.remove(DEVICE_ID);
            }
            final Map<String, Object> properties = new HashMap<>(adapter.getDevicePropertyAsMap(event));
            properties.entrySet().removeIf(entry -> entry.getValue() != null
                    && entry.getValue().equals(commonProperties.get(entry.getKey())));
            if (properties.isEmpty()) {
                eventMap.remove(DEVICE_PROPERTY);
            } else {
                eventMap.put(DEVICE_PROPERTY, properties);
            }
            eventMaps.add(eventMap);
        }
        return new GroupedCollectEventsRequestModel(common, eventMaps);
    }
}

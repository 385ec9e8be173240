package com.valranix.appconnect.sdk.core.event.groupedbatch;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.iamessaging.conditions.ObjectToMapConverter;

import java.util.Collections;
import java.util.Map;

/**
 * Reads an event, and its device property, as the maps the server receives (keys from the
 * fields' MapProperty names).
 */
public final class DefaultAdapter implements EventBatcher.EventDataProvider {

    private final ObjectToMapConverter converter = new ObjectToMapConverter();

    @Override
    public String getDeviceId(final Event entity) {
        return entity.getDeviceId();
    }

    @Override
    public Map<String, Object> getEventAsMap(final Event entity) {
        return converter.convert(entity);
    }

    @Override
    public Map<String, Object> getDevicePropertyAsMap(final Event entity) {
        if (entity.getDeviceProperty() == null) {
            return Collections.emptyMap();
        }
        return converter.convert(entity.getDeviceProperty());
    }
}

package com.valranix.appconnect.sdk.core.event;

import java.util.Date;
import java.util.Map;

/**
 * Keeps the attributes the host app sets once to be added to every event.
 */
public interface SuperAttributeHandler {

    void clear(String key);

    Map<String, Object> getAll();

    void set(String key, double value);

    void set(String key, float value);

    void set(String key, int value);

    void set(String key, long value);

    void set(String key, String value);

    void set(String key, Date value);

    void set(String key, boolean value);
}

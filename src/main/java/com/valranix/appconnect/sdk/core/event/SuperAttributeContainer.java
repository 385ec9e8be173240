package com.valranix.appconnect.sdk.core.event;

import java.util.Date;
import java.util.Map;

/**
 * The super attributes kept between runs: attributes added to every event.
 */
public interface SuperAttributeContainer {

    boolean clearSuperAttribute(String key);

    boolean contains(String key);

    Map<String, Object> getAllSuperAttributes();

    void setSuperAttribute(String key, boolean value);

    void setSuperAttribute(String key, int value);

    void setSuperAttribute(String key, double value);

    void setSuperAttribute(String key, long value);

    void setSuperAttribute(String key, float value);

    void setSuperAttribute(String key, String value);

    void setSuperAttribute(String key, Date value);
}

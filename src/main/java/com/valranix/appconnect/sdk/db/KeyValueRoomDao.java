package com.valranix.appconnect.sdk.db;

/**
 * Typed values under a key in the KeyValue table; a key holds one value at a time.
 */
public interface KeyValueRoomDao {

    void setStringValue(String key, String value);

    void setIntegerValue(String key, Integer value);

    void setLongValue(String key, Long value);

    void setFloatValue(String key, Float value);

    void setBooleanValue(String key, Boolean value);

    void remove(String key);

    String getStringValue(String key);

    Integer getIntegerValue(String key);

    Long getLongValue(String key);

    Float getFloatValue(String key);

    Boolean getBooleanValue(String key);
}

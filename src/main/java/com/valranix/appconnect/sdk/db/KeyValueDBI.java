package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * The instance's typed values by key (the KeyValue table); each result comes back through its
 * callback.
 */
public interface KeyValueDBI {

    /**
     * The keys values are stored under.
     */
    enum Key {
        CustomerId("customerId");

        private final String value;

        Key(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    void getBoolean(Key key, Callback<Boolean> callback);

    void getFloat(Key key, Callback<Float> callback);

    void getInteger(Key key, Callback<Integer> callback);

    void getLong(Key key, Callback<Long> callback);

    void getString(Key key, Callback<String> callback);

    void remove(Key key, Callback<Boolean> callback);

    void setBoolean(Key key, Boolean value, Callback<Boolean> callback);

    void setFloat(Key key, Float value, Callback<Boolean> callback);

    void setInteger(Key key, Integer value, Callback<Boolean> callback);

    void setLong(Key key, Long value, Callback<Boolean> callback);

    void setString(Key key, String value, Callback<Boolean> callback);
}

/*
 * Answers each typed key-value read with null and discards each write, so no value is ever stored
 * for any key. Callbacks are completed synchronously, and none is null-checked. Every callback
 * passed in must be non-null, or NullPointerException is thrown.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.util.Callback;

final class NoOpKeyValueStore implements KeyValueDBI {

    /**
     * A null result means there is no stored value. A caller that unboxes it straight into a
     * boolean throws NullPointerException.
     */
    @Override
    public void getBoolean(Key key, Callback<Boolean> callback) {
        callback.onComplete(null);
    }

    @Override
    public void getFloat(Key key, Callback<Float> callback) {
        callback.onComplete(null);
    }

    @Override
    public void getInteger(Key key, Callback<Integer> callback) {
        callback.onComplete(null);
    }

    @Override
    public void getLong(Key key, Callback<Long> callback) {
        callback.onComplete(null);
    }

    @Override
    public void getString(Key key, Callback<String> callback) {
        callback.onComplete(null);
    }

    /**
     * Nothing is stored, so there is nothing to remove and false is reported.
     */
    @Override
    public void remove(Key key, Callback<Boolean> callback) {
        callback.onComplete(false);
    }

    /**
     * The value is discarded and false is reported, so a later getBoolean still returns null.
     */
    @Override
    public void setBoolean(Key key, Boolean value, Callback<Boolean> callback) {
        callback.onComplete(false);
    }

    @Override
    public void setFloat(Key key, Float value, Callback<Boolean> callback) {
        callback.onComplete(false);
    }

    @Override
    public void setInteger(Key key, Integer value, Callback<Boolean> callback) {
        callback.onComplete(null);
    }

    /**
     * The long value is dropped and false is reported. A later getLong for the same key gives
     * null.
     */
    @Override
    public void setLong(Key key, Long value, Callback<Boolean> callback) {
        callback.onComplete(false);
    }

    /**
     * The string is not kept and false is reported, so getString for that key still returns null.
     */
    @Override
    public void setString(Key key, String value, Callback<Boolean> callback) {
        callback.onComplete(false);
    }
}

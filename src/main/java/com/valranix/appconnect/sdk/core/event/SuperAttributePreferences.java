/*
 * Stores super attributes as key-value pairs in the SharedPreferences file provided by
 * AppConnectPreferences for this instance id. Each setter writes one key with apply, which updates
 * the in-memory preferences at once and writes to disk in the background. Types map onto
 * preference types, except that a double is stored as a float and a Date as a formatted String, so
 * reading back returns those types. Reads go to the same preferences, with getAll copied into a
 * new map.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SuperAttributePreferences
        extends AppConnectPreferences implements SuperAttributeContainer {

    public SuperAttributePreferences(
            final AppConnectSharedPreferencesProvider sharedPreferencesProvider,
            final String instanceId) {
        super(sharedPreferencesProvider, instanceId);
    }

    @Override
    public boolean clearSuperAttribute(final String key) {

        final SharedPreferences preferences = getPreferences();

        // Returns false without writing when the key is absent, so callers can tell whether
        // anything was removed.
        if (!preferences.contains(key)) {

            return false;
        }

        preferences
                .edit()
                .remove(key)
                .apply();

        return true;
    }

    @Override
    public boolean contains(final String key) {
        return getPreferences().contains(key);
    }

    @Override
    public Map<String, Object> getAllSuperAttributes() {

        final Map<String, ?> attributeMap = getPreferences().getAll();

        // Copies getAll into a new HashMap so callers can change the result without touching the
        // map SharedPreferences returned.
        final Map<String, Object> result = new HashMap<>(attributeMap.size());

        result.putAll(attributeMap);

        return result;
    }

    @Override
    public String getFileName() {
        // Fixed file name for this container; a different value would read and write a separate
        // preferences file.
        return "901c933032e2ce47c4f58cf82803c0d4fec00a79";
    }

    @Override
    public void setSuperAttribute(final String key, final boolean value) {
        getPreferences()
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final int value) {
        getPreferences()
                .edit()
                .putInt(key, value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final double value) {
        // SharedPreferences has no double setter, so the value is narrowed to float and comes back
        // as a Float with float precision.
        getPreferences()
                .edit()
                .putFloat(key, (float) value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final long value) {
        getPreferences()
                .edit()
                .putLong(key, value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final float value) {
        getPreferences()
                .edit()
                .putFloat(key, value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final String value) {
        getPreferences()
                .edit()
                .putString(key, value)
                .apply();
    }

    @Override
    public void setSuperAttribute(final String key, final Date value) {

        // Dates are stored as text from DateTimeUtil.format, so getAllSuperAttributes returns this
        // entry as a String, not a Date.
        final String dateAsString = DateTimeUtil.format(value);

        getPreferences()
                .edit()
                .putString(key, dateAsString)
                .apply();
    }
}

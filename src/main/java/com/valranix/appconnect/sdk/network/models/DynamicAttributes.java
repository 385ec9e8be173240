/*
 * Holds three named attribute maps, each keyed by name: booleans under JSON key "b", integers
 * under "i" and strings under "s". It travels between Android components as a Parcelable, and the
 * three maps are written and read in the fixed order string, integer, boolean.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class DynamicAttributes implements Parcelable {
    public static final Creator<DynamicAttributes> CREATOR = new Creator<DynamicAttributes>() {
        @Override
        public DynamicAttributes createFromParcel(final Parcel in) {
            return new DynamicAttributes(in);
        }

        @Override
        public DynamicAttributes[] newArray(final int size) {
            return new DynamicAttributes[size];
        }
    };

    @Json(name = "b")
    private final Map<String, Boolean> dynamicBooleanAttributes;

    @Json(name = "i")
    private final Map<String, Integer> dynamicIntegerAttributes;

    @Json(name = "s")
    private final Map<String, String> dynamicStringAttributes;

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Boolean> getDynamicBooleanAttributes() {
        return dynamicBooleanAttributes;
    }

    public Map<String, Integer> getDynamicIntegerAttributes() {
        return dynamicIntegerAttributes;
    }

    public Map<String, String> getDynamicStringAttributes() {
        return dynamicStringAttributes;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order here, strings then integers then booleans, must match the three readMap calls
        // in the Parcel constructor.
        dest.writeMap(dynamicStringAttributes);
        dest.writeMap(dynamicIntegerAttributes);
        dest.writeMap(dynamicBooleanAttributes);
    }

    /**
     * Parcel.readMap takes a raw Map, so filling the typed maps needs an unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    private DynamicAttributes(final Parcel parcel) {
        // This loader is handed to readMap to resolve map entries. The declared value types
        // String, Integer and Boolean are written by Parcel as built-in types.
        final ClassLoader hashMapClassLoader = HashMap.class.getClassLoader();
        // Fresh empty HashMaps are created first and then filled by readMap, so after unparceling
        // each getter returns a HashMap.
        dynamicStringAttributes = new HashMap<>();
        dynamicIntegerAttributes = new HashMap<>();
        dynamicBooleanAttributes = new HashMap<>();
        parcel.readMap(dynamicStringAttributes, hashMapClassLoader);
        parcel.readMap(dynamicIntegerAttributes, hashMapClassLoader);
        parcel.readMap(dynamicBooleanAttributes, hashMapClassLoader);
    }
}

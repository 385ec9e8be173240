/*
 * Stores objects in a Bundle as JSON strings and reads them back, using one shared Gson instance
 * with default settings. toBundle and putObjectIntoBundle use the object's fully qualified class
 * name as the key, so to read such a value, getFromBundle needs id equal to clazz.getName().
 */
package io.codevo.wallet.common.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils
{
    public static final Gson GSON = new GsonBuilder().create();

    public static <T>  T getFromBundle(final Bundle bundle, final String id, final Class<T> clazz)
    {
        if(bundle != null)
        {
            // A null bundle and a missing key both give null. Malformed JSON makes Gson throw
            // instead.
            String bundleStr = bundle.getString(id);

            if(bundleStr != null)
            {
                return GSON.fromJson(bundleStr, clazz);
            }
        }

        return null;
    }

    public static Bundle toBundle(final Object obj)
    {
        Bundle bundle = new Bundle();
        // obj must not be null, because getClass() is called on it.
        return putIntoBundle(obj.getClass().getName(), bundle, obj);
    }

    public static Bundle putIntoBundle(final String id, Bundle bundle, final Object obj)
    {
        if(bundle == null)
        {
            bundle = new Bundle();
        }

        // Overwrites any value already under id. Two objects of the same class share the
        // class-name key, so only the last one stays.
        bundle.putString(id, GSON.toJson(obj));

        return bundle;
    }

    public static void putObjectIntoBundle(final Object obj, final Bundle bundle)
    {
        putIntoBundle(obj.getClass().getName(), bundle, obj);
    }
}

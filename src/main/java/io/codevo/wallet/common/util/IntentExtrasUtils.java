/*
 * Carries objects in Intent extras as JSON strings. putJsonExtra serializes an object, and
 * getExtra parses it back, returning null when the key is absent.
 */
package io.codevo.wallet.common.util;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class IntentExtrasUtils {

    public static <T> T getExtra(Intent intent, String key, Class<T> clazz) {
        Gson gson = GsonHolder.GSON;
        if (!intent.hasExtra(key)) {
            return null;
        }
        String json = intent.getStringExtra(key);
        return gson.fromJson(json, clazz);
    }

    public static void putJsonExtra(Intent intent, String key, Object object) {
        Gson gson = GsonHolder.GSON;
        String json = gson.toJson(object);
        intent.putExtra(key, json);
    }

    public static final class GsonHolder {
        /**
         * A default GsonBuilder, so Date fields use Gson's standard handling, not GsonUtil's
         * millisecond format.
         */
        public static final Gson GSON = new GsonBuilder().create();
    }
}

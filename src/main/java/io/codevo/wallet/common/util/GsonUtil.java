/*
 * Builds and caches the app's Gson. Dates are read from either epoch milliseconds or a dd/MM/yyyy
 * string and are written as epoch milliseconds.
 */
package io.codevo.wallet.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class GsonUtil {

    private static Gson shared;

    /**
     * The one Gson of the app, made by {@link #createGson()} on first use.
     */
    public static synchronized Gson getGson() {
        // The method is synchronized, so concurrent first calls create only one instance.
        if (shared == null) {
            shared = createGson();
        }
        return shared;
    }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();

        builder.registerTypeAdapter(Date.class,
                (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                    Date result;
                    try {
                        // Try to deserialize long
                        result = new Date(json.getAsJsonPrimitive().getAsLong());
                    } catch (NumberFormatException ignored) {
                        // A non-numeric string fails the long read and is parsed here with the
                        // default locale and time zone; anything that fits neither form becomes a
                        // JsonParseException.
                        try {
                            result = new SimpleDateFormat(
                                    "dd/MM/yyyy"
                            ).parse(json.getAsString());
                        } catch (ParseException e) {
                            throw new JsonParseException(e);
                        }
                    }
                    return result;
                });

        // A null Date is written as JSON null; otherwise its epoch milliseconds are written, e.g.
        // epoch start as 0.
        builder.registerTypeAdapter(Date.class,
                (JsonSerializer<Date>) (src, typeOfSrc, context) -> (src == null) ? null : new JsonPrimitive(src.getTime()));

        return builder.create();
    }

}

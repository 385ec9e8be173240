/*
 * Wraps a Moshi instance so that looking up an adapter never throws. Each overload asks Moshi for
 * a JsonAdapter, one by reflective Type and one by Class, and any exception raised while building
 * the adapter is logged with the type and turned into a null return.
 */
package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.lang.reflect.Type;

final class RetrofitAdapterProvider {
    private final Moshi retrofit;
    private final Logger logger;

    public RetrofitAdapterProvider(final Moshi retrofit,
                            final ConnectTaggedLog logger) {
        this.retrofit = retrofit;
        this.logger = logger;
    }

    public < T > JsonAdapter< T > createAdapter(final Type type) {
        JsonAdapter< T > retrofitAdapter = null;

        // Callers get null rather than an exception when Moshi cannot build an adapter for the
        // type, so they must check the result before use.
        try {
            retrofitAdapter = retrofit.adapter(type);
        } catch (Exception e) {
            logger.error("Could not create adapter for type " + type, e.toString());
        }

        return retrofitAdapter;
    }

    public <T> JsonAdapter< T > createAdapter(final Class<T> type) {
        JsonAdapter< T > retrofitAdapter = null;

        try {
            retrofitAdapter = retrofit.adapter(type);
        } catch (Exception e) {
            logger.error("Could not create adapter for class " + type, e.toString());
        }

        return retrofitAdapter;
    }
}

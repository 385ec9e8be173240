package com.valranix.appconnect.sdk.network;

import O1.b_2;
import O1.h_2;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.lang.reflect.Type;

final class RetrofitAdapterProvider {
    private final h_2 retrofit;
    private final Logger logger;

    public RetrofitAdapterProvider(final h_2 retrofit,
                            final ConnectTaggedLog logger) {
        this.retrofit = retrofit;
        this.logger = logger;
    }

    /**
     * Returns null instead of throwing when no adapter can be created. The exception is only
     * logged, so callers must check for null.
     */
    public < T > b_2< T > createAdapter(final Type type) {
        b_2< T > retrofitAdapter = null;

        try {
            retrofitAdapter = retrofit.a(type);
        } catch (Exception e) {
            logger.error("Could not create adapter for type " + type, e.toString());
        }

        return retrofitAdapter;
    }

    /**
     * Same contract as the Type overload. The class literal fixes T at the call site.
     */
    public <T> b_2< T > createAdapter(final Class<T> type) {
        b_2< T > retrofitAdapter = null;

        try {
            retrofitAdapter = retrofit.a(type);
        } catch (Exception e) {
            logger.error("Could not create adapter for class " + type, e.toString());
        }

        return retrofitAdapter;
    }
}

/*
 * Subclasses supply query() and getOnFailedResult(). run() is for an executor thread and hands
 * successful results off through the dispatcher, while runSync() returns the value on the caller's
 * thread without any callback. Both paths log any Exception and fall back to getOnFailedResult().
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Runs a database query and hands its result to the callback through the dispatcher.
 * A failed query reports the failed result directly on the calling thread.
 */
public abstract class QueryRunnable< T > implements Runnable {

    private final DaoProvider daoProvider;
    private final Logger logger;
    private final Dispatcher dispatcher;

    private final Callback< T > callback;

    public QueryRunnable(DaoProvider daoProvider, @Nullable Callback< T > callback) {

        this(daoProvider, callback, AppConnectDatabase.getHandler());
    }

    public QueryRunnable(DaoProvider daoProvider, @Nullable Callback< T > callback, Dispatcher dispatcher) {

        this.daoProvider = daoProvider;

        this.callback = callback;

        this.dispatcher = dispatcher;

        // The logger is read from the provider once, at construction.
        logger = daoProvider.getLogger();
    }

    @Override
    public void run() {

        T result;

        // Only Exception is caught, so an Error from the query leaves run() without any callback.
        try {

            result = query(daoProvider);
        } catch (Exception e) {

            logger.error("Query failed", e.toString());

            if (callback != null) {

                callback.onComplete(getOnFailedResult());
            }

            // Returning here skips the dispatch below, so the callback fires at most once per run.
            return;
        }

        ((MainThreadDispatcher) dispatcher).post(new Runnable() {
            @Override
            public void run() {

                // This null check runs on the dispatcher's thread. With no callback, the result is
                // computed and then dropped.
                if (callback != null) {

                    callback.onComplete(result);
                }
            }
        });
    }

    public T runSync() {

        try {

            return query(daoProvider);
        } catch (Exception e) {

            logger.error("Query failed", e.toString());

            return getOnFailedResult();
        }
    }

    public abstract T query(DaoProvider daoProvider);

    public abstract T getOnFailedResult();
}

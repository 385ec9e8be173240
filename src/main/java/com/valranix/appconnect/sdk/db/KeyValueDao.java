/*
 * Offers the asynchronous key-value API. Each call turns the Key into its stored key with
 * getValue(), builds the matching get, set or remove query bound to the shared DAO provider, and
 * submits it to the database executor. Every method returns immediately, and results reach the
 * caller only through the callback.
 */
package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.db.query.keyvalue.GetBooleanQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.GetFloatQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.GetIntegerQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.GetLongQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.GetStringQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.RemoveQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.SetBooleanQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.SetFloatQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.SetIntegerQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.SetLongQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.SetStringQuery;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Holds no state besides the two providers passed to its constructor.
 */
public final class KeyValueDao implements KeyValueDBI {

    /**
     * Handed to every query; QueryRunnable passes it to query() and reads its logger from it.
     */
    private final DaoProvider daoProvider;

    /**
     * Asked for the executor on every call, so this class keeps no executor reference.
     */
    private final DatabaseExecutorProvider executorProvider;

    public KeyValueDao(AppConnectDaoProvider daoProvider, DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * getValue() runs on the caller's thread before submission. A null key therefore throws
     * NullPointerException here and nothing is queued, and the same holds for every method below.
     */
    @Override
    public void getBoolean(Key key, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new GetBooleanQuery(daoProvider, callback, key.getValue()));
    }

    @Override
    public void getFloat(Key key, Callback< Float > callback) {
        executorProvider.getExecutor().submitTask(new GetFloatQuery(daoProvider, callback, key.getValue()));
    }

    @Override
    public void getInteger(Key key, Callback< Integer > callback) {
        executorProvider.getExecutor().submitTask(new GetIntegerQuery(daoProvider, callback, key.getValue()));
    }

    @Override
    public void getLong(Key key, Callback< Long > callback) {
        executorProvider.getExecutor().submitTask(new GetLongQuery(daoProvider, callback, key.getValue()));
    }

    @Override
    public void getString(Key key, Callback< String > callback) {
        executorProvider.getExecutor().submitTask(new GetStringQuery(daoProvider, callback, key.getValue()));
    }

    @Override
    public void remove(Key key, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new RemoveQuery(daoProvider, callback, key.getValue()));
    }

    /**
     * Setters pass the value through unchanged, null included, and leave its handling to the query
     * class.
     */
    @Override
    public void setBoolean(Key key, Boolean value, Callback< Boolean> callback) {
        executorProvider.getExecutor().submitTask(new SetBooleanQuery(daoProvider, callback, key.getValue(), value));
    }

    @Override
    public void setFloat(Key key, Float value, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new SetFloatQuery(daoProvider, callback, key.getValue(), value));
    }

    @Override
    public void setInteger(Key key, Integer value, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new SetIntegerQuery(daoProvider, callback, key.getValue(), value));
    }

    @Override
    public void setLong(Key key, Long value, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new SetLongQuery(daoProvider, callback, key.getValue(), value));
    }

    @Override
    public void setString(Key key, String value, Callback< Boolean > callback) {
        executorProvider.getExecutor().submitTask(new SetStringQuery(daoProvider, callback, key.getValue(), value));
    }
}

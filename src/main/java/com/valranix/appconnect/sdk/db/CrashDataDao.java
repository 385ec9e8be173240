/*
 * Stores crash events asynchronously: insert, fetch the top records up to a limit, delete by ids
 * and count. Each is queued as a query on the database executor, with its result delivered through
 * the callback.
 */
package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.query.crash.DeleteCrashesQuery;
import com.valranix.appconnect.sdk.db.query.crash.GetCrashCountQuery;
import com.valranix.appconnect.sdk.db.query.crash.GetTopCrashesQuery;
import com.valranix.appconnect.sdk.db.query.crash.InsertCrashQuery;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class CrashDataDao implements AppConnectDataDBI {

    private final DaoProvider daoProvider;

    /**
     * Queried for its executor on each call rather than holding one.
     */
    private final DatabaseExecutorProvider executorProvider;

    public CrashDataDao(AppConnectDaoProvider daoProvider, DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The record must be an Event. Another type fails the cast on the caller's thread, and nothing
     * is queued.
     */
    @Override
    public void insert(Object record, Callback< Long > callback) {
        executorProvider.getExecutor().submitTask(new InsertCrashQuery(daoProvider, callback, (Event) record));
    }

    @Override
    public void getTopRecords(Callback<List<Object>> callback, int limit) {
        executorProvider.getExecutor().submitTask(new GetTopCrashesQuery(daoProvider, callback, limit));
    }

    @Override
    public void deleteRecords(List<Integer> ids, Callback<Integer> callback) {
        executorProvider.getExecutor().submitTask(new DeleteCrashesQuery(daoProvider, callback, ids));
    }

    @Override
    public void getRecordCount(Callback<Long> callback) {
        executorProvider.getExecutor().submitTask(new GetCrashCountQuery(daoProvider, callback));
    }
}

/*
 * Stores and reads APM records without blocking the caller. Each of the four operations packs its
 * arguments into a query object bound to the shared DAO provider and submits it to the database
 * executor. The result comes back only through the callback, so none of these methods touches the
 * database on the caller's thread.
 */
package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.db.query.apm.DeleteApmRecordsQuery;
import com.valranix.appconnect.sdk.db.query.apm.GetApmRecordCountQuery;
import com.valranix.appconnect.sdk.db.query.apm.GetTopApmRecordsQuery;
import com.valranix.appconnect.sdk.db.query.apm.InsertApmRecordQuery;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class ApmDataDao implements AppConnectDataDBI {

    private final DaoProvider daoProvider;

    /**
     * Asked for an executor on every operation, so no executor reference is kept in this class.
     */
    private final DatabaseExecutorProvider executorProvider;

    public ApmDataDao(AppConnectDaoProvider daoProvider, DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The record must be an APMRecord. Any other type fails the cast here, on the caller's thread,
     * before anything is queued.
     */
    @Override
    public void insert(Object record, Callback< Long > callback) {
        executorProvider.getExecutor().submitTask(new InsertApmRecordQuery(daoProvider, callback, (APMRecord) record));
    }

    @Override
    public void getTopRecords(Callback<List<Object>> callback, int limit) {
        executorProvider.getExecutor().submitTask(new GetTopApmRecordsQuery(daoProvider, callback, limit));
    }

    @Override
    public void deleteRecords(List<Integer> ids, Callback<Integer> callback) {
        executorProvider.getExecutor().submitTask(new DeleteApmRecordsQuery(daoProvider, callback, ids));
    }

    @Override
    public void getRecordCount(Callback<Long> callback) {
        executorProvider.getExecutor().submitTask(new GetApmRecordCountQuery(daoProvider, callback));
    }
}

package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.KeyValueRoomDao;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * One read or write of the KeyValue table through its Room DAO; a failure gives failedResult.
 */
abstract class KeyValueQuery<T> extends QueryRunnable<T> {

    interface Operation<T> {
        T run(KeyValueRoomDao dao);
    }

    private final Operation<T> operation;

    private final T failedResult;

    KeyValueQuery(final DaoProvider daoProvider, final Callback<T> callback, final Operation<T> operation,
            final T failedResult) {
        super(daoProvider, callback);
        this.operation = operation;
        this.failedResult = failedResult;
    }

    @Override
    public T query(final DaoProvider daoProvider) {
        return operation.run(daoProvider.getKeyValueRoomDao());
    }

    @Override
    public T getOnFailedResult() {
        return failedResult;
    }
}

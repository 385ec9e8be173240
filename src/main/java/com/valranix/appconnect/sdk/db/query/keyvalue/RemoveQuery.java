package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Deletes the row of a key; true once done.
 */
public final class RemoveQuery extends KeyValueQuery<Boolean> {

    public RemoveQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key) {
        super(daoProvider, callback, dao -> {
            dao.remove(key);
            return true;
        }, false);
    }
}

package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Stores a Long under a key (replacing the key's row); true once written.
 */
public final class SetLongQuery extends KeyValueQuery<Boolean> {

    public SetLongQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key, final Long value) {
        super(daoProvider, callback, dao -> {
            dao.setLongValue(key, value);
            return true;
        }, false);
    }
}

package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Stores a Integer under a key (replacing the key's row); true once written.
 */
public final class SetIntegerQuery extends KeyValueQuery<Boolean> {

    public SetIntegerQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key, final Integer value) {
        super(daoProvider, callback, dao -> {
            dao.setIntegerValue(key, value);
            return true;
        }, false);
    }
}

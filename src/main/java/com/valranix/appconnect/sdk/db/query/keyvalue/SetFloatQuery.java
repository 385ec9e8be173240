package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Stores a Float under a key (replacing the key's row); true once written.
 */
public final class SetFloatQuery extends KeyValueQuery<Boolean> {

    public SetFloatQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key, final Float value) {
        super(daoProvider, callback, dao -> {
            dao.setFloatValue(key, value);
            return true;
        }, false);
    }
}

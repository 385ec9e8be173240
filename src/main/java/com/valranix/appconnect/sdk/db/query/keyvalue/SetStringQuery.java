package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Stores a String under a key (replacing the key's row); true once written.
 */
public final class SetStringQuery extends KeyValueQuery<Boolean> {

    public SetStringQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key, final String value) {
        super(daoProvider, callback, dao -> {
            dao.setStringValue(key, value);
            return true;
        }, false);
    }
}

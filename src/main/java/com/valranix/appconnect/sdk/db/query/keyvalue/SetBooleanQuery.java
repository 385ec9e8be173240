package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Stores a Boolean under a key (replacing the key's row); true once written.
 */
public final class SetBooleanQuery extends KeyValueQuery<Boolean> {

    public SetBooleanQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key, final Boolean value) {
        super(daoProvider, callback, dao -> {
            dao.setBooleanValue(key, value);
            return true;
        }, false);
    }
}

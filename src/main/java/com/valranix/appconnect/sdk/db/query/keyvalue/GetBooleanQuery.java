package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The Boolean stored under a key; null when there is none.
 */
public final class GetBooleanQuery extends KeyValueQuery<Boolean> {

    public GetBooleanQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final String key) {
        super(daoProvider, callback, dao -> dao.getBooleanValue(key), null);
    }
}

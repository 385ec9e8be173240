package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The Long stored under a key; null when there is none.
 */
public final class GetLongQuery extends KeyValueQuery<Long> {

    public GetLongQuery(final DaoProvider daoProvider, final Callback<Long> callback, final String key) {
        super(daoProvider, callback, dao -> dao.getLongValue(key), null);
    }
}

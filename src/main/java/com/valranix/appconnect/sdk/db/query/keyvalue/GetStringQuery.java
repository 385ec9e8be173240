package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The String stored under a key; null when there is none.
 */
public final class GetStringQuery extends KeyValueQuery<String> {

    public GetStringQuery(final DaoProvider daoProvider, final Callback<String> callback, final String key) {
        super(daoProvider, callback, dao -> dao.getStringValue(key), null);
    }
}

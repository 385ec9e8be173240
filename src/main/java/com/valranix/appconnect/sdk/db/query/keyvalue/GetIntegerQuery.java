package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The Integer stored under a key; null when there is none.
 */
public final class GetIntegerQuery extends KeyValueQuery<Integer> {

    public GetIntegerQuery(final DaoProvider daoProvider, final Callback<Integer> callback, final String key) {
        super(daoProvider, callback, dao -> dao.getIntegerValue(key), null);
    }
}

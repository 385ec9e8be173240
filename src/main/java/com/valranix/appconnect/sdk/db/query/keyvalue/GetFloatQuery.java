package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * The Float stored under a key; null when there is none.
 */
public final class GetFloatQuery extends KeyValueQuery<Float> {

    public GetFloatQuery(final DaoProvider daoProvider, final Callback<Float> callback, final String key) {
        super(daoProvider, callback, dao -> dao.getFloatValue(key), null);
    }
}

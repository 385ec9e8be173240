/*
 * Reads the goal rows returned by the goal DAO's getAll and uses ConversionEventConverter to turn
 * each row into its conversion event string, which is the list handed to the callback.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

final class GetConversionEventsQuery extends QueryRunnable<List<String>> {
    public GetConversionEventsQuery(DaoProvider daoProvider, Callback<List<String>> callback) {
        super(daoProvider, callback);
    }

    @Override
    public final List<String> getOnFailedResult() {
        // On failure the result is an empty list rather than null, so callers can iterate it
        // without a null check.
        return new ArrayList<String>(0);
    }

    @Override
    public final List<String> query(DaoProvider daoProvider) {
        return CollectionUtil.convert(daoProvider.getGoalRoomDao().getAll(), new ConversionEventConverter());
    }
}

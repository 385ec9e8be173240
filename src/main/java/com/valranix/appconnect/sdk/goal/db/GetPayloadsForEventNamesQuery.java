/*
 * Asks the goal DAO for the goal rows that match an event name and a since date, then uses
 * PayloadConverter to turn each row into its payload string for the callback.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class GetPayloadsForEventNamesQuery extends QueryRunnable<List<String>> {
    private final String eventName;
    /**
     * This date is passed to the DAO query unchanged, together with the event name.
     */
    private final Date since;

    public GetPayloadsForEventNamesQuery(final DaoProvider daoProvider, final Callback<List<String>> callback,
                                         final String eventName, final Date since) {
        super(daoProvider, callback);

        this.eventName = eventName;
        this.since = since;
    }

    @Override
    public final List<String> getOnFailedResult() {
        // A failed lookup yields an empty list instead of null, the same as the conversion event
        // query.
        return new ArrayList<>(0);
    }

    @Override
    public final List<String> query(DaoProvider daoProvider) {
        return CollectionUtil.convert(daoProvider.getGoalRoomDao().getPayloadForEventNamesQuery(eventName, since),
                new PayloadConverter());
    }
}

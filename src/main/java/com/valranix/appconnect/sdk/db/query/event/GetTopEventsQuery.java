package com.valranix.appconnect.sdk.db.query.event;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Reads the oldest stored events, at most the given count.
 */
public final class GetTopEventsQuery {

    private final AppConnectDaoProvider daoProvider;

    private final Callback<List<Event>> callback;

    private final int count;

    public GetTopEventsQuery(final AppConnectDaoProvider daoProvider,
                             final Callback<List<Event>> callback,
                             final int count) {
        this.daoProvider = daoProvider;
        this.callback = callback;
        this.count = count;
    }

    public List<Event> runSync() {
        final List<Event> events = daoProvider.getEventStore().getTopRecordsSync(count);
        if (callback != null) {
            callback.onComplete(events);
        }
        return events;
    }
}

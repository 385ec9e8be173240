package com.valranix.appconnect.sdk.db.query.event;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Deletes the given stored events.
 */
public final class DeleteEventsQuery {

    private final AppConnectDaoProvider daoProvider;

    private final Callback<Boolean> callback;

    private final List<Event> events;

    public DeleteEventsQuery(final AppConnectDaoProvider daoProvider,
                             final Callback<Boolean> callback,
                             final List<Event> events) {
        this.daoProvider = daoProvider;
        this.callback = callback;
        this.events = events;
    }

    public Boolean runSync() {
        final boolean deleted = daoProvider.getEventStore().deleteSync(events);
        if (callback != null) {
            callback.onComplete(deleted);
        }
        return deleted;
    }
}

/*
 * Takes events and keeps none. Inserts and deletes report false, reads give an empty list and the
 * count is 0. Each result is delivered to the callback on the calling thread.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Collections;
import java.util.List;

final class NoOpEventDataStore implements AppConnectDataDBI<Event> {

    /**
     * There is no null check on the callback, so it must be non-null. A null one throws
     * NullPointerException.
     */
    @Override
    public void insert(Event event, Callback<Boolean> callback) {
        callback.onComplete(false);
    }

    @Override
    public void deleteRecords(List<Event> records, Callback<Boolean> callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * The int argument is not read, so asking for 5 top records still yields an empty list.
     */
    @Override
    public void getTopRecords(Callback<List<Event>> callback, int i) {
        if (callback != null) {
            callback.onComplete(Collections.<Event>emptyList());
        }
    }

    @Override
    public void getRecordCount(Callback<Long> callback) {
        if (callback != null) {
            callback.onComplete(0L);
        }
    }
}

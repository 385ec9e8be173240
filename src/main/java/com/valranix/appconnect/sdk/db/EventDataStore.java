package com.valranix.appconnect.sdk.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.moshi.JsonAdapter;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The collected events waiting to be sent, kept in the Events table as JSON, oldest first. The
 * callback methods run on the database executor; the Sync methods on the caller's thread.
 */
public final class EventDataStore implements AppConnectDataDBI<Event> {

    private final SQLiteOpenHelper helper;

    private final Executor executor;

    private final Logger logger;

    private final JsonAdapter<Event> adapter = MoshiProvider.getMoshi().adapter(Event.class);

    EventDataStore(final SQLiteOpenHelper helper, final Executor executor, final Logger logger) {
        this.helper = helper;
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public void insert(final Event record, final Callback<Boolean> callback) {
        executor.execute(() -> {
            boolean inserted = false;
            try {
                final ContentValues values = new ContentValues();
                values.put("PAYLOAD", adapter.toJson(record));
                final long pk = helper.getWritableDatabase().insert("Events", null, values);
                inserted = pk != -1;
                if (inserted) {
                    record.setEventPk(pk);
                }
            } catch (RuntimeException e) {
                logger.error("Event could not be stored", e);
            }
            if (callback != null) {
                callback.onComplete(inserted);
            }
        });
    }

    @Override
    public void deleteRecords(final List<Event> records, final Callback<Boolean> callback) {
        executor.execute(() -> {
            final boolean deleted = deleteSync(records);
            if (callback != null) {
                callback.onComplete(deleted);
            }
        });
    }

    @Override
    public void getTopRecords(final Callback<List<Event>> callback, final int count) {
        executor.execute(() -> {
            final List<Event> events = getTopRecordsSync(count);
            if (callback != null) {
                callback.onComplete(events);
            }
        });
    }

    @Override
    public void getRecordCount(final Callback<Long> callback) {
        executor.execute(() -> {
            long count = 0;
            try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM Events", null)) {
                if (cursor.moveToFirst()) {
                    count = cursor.getLong(0);
                }
            }
            if (callback != null) {
                callback.onComplete(count);
            }
        });
    }

    /**
     * @return the oldest events, at most count; an event whose payload can't be read is left out.
     */
    public List<Event> getTopRecordsSync(final int count) {
        final List<Event> events = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT _id, PAYLOAD FROM Events ORDER BY _id ASC LIMIT ?",
                new String[]{String.valueOf(count)})) {
            while (cursor.moveToNext()) {
                final long pk = cursor.getLong(0);
                try {
                    final Event event = adapter.fromJson(cursor.getString(1));
                    if (event != null) {
                        event.setEventPk(pk);
                        events.add(event);
                    }
                } catch (IOException | RuntimeException e) {
                    logger.error("Stored event could not be read", e);
                }
            }
        }
        return events.isEmpty() ? Collections.<Event>emptyList() : events;
    }

    /**
     * Deletes the stored rows of the events.
     */
    public boolean deleteSync(final List<Event> records) {
        final SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (final Event event : records) {
                if (event.getEventPk() != null) {
                    db.delete("Events", "_id = ?", new String[]{String.valueOf(event.getEventPk())});
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }
}

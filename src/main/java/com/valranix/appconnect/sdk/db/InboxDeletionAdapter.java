/*
 * Deletes one Inbox row per entity by binding the entity's id into a single-parameter DELETE. The
 * deletion adapter calls bind and then runs the statement from createQuery.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class InboxDeletionAdapter extends EntityDeletionOrUpdateAdapter<InboxEntity> {
    public InboxDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, InboxEntity entity) {
        // A null id binds SQL NULL, and `_id = NULL` is never true, so nothing is deleted.
        if (entity.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Inbox` WHERE `_id` = ?";
    }
}

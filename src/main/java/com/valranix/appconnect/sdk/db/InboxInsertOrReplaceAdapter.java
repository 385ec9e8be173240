/*
 * Writes an InboxEntity into the Inbox table with INSERT OR REPLACE. bind copies the eight fields
 * into the statement's placeholders, turning the two dates into Long timestamps through
 * DatabaseTypeConverters, and createQuery supplies the SQL. If a row conflicts on a unique or
 * primary key, SQLite deletes the existing row and inserts the new one instead of failing.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class InboxInsertOrReplaceAdapter extends EntityInsertionAdapter<InboxEntity> {
    public InboxInsertOrReplaceAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Parameter numbers 1 to 8 follow the column list in createQuery, so adding or reordering a
     * column means changing both places. Each null field binds SQL NULL, and so does each date the
     * converter turns into null.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, InboxEntity value) {
        InboxEntity inboxEntity = value;
        if (inboxEntity.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, inboxEntity.id.longValue());
        }
        if (inboxEntity.inboxId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, inboxEntity.inboxId);
        }
        if (inboxEntity.type == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, inboxEntity.type);
        }
        Long receivedTimestamp = DatabaseTypeConverters.dateToTimestamp(inboxEntity.receivedDate);
        if (receivedTimestamp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, receivedTimestamp.longValue());
        }
        Long expirationTimestamp = DatabaseTypeConverters.dateToTimestamp(inboxEntity.expirationDate);
        if (expirationTimestamp == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, expirationTimestamp.longValue());
        }
        if (inboxEntity.customerId == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, inboxEntity.customerId);
        }
        if (inboxEntity.payload == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, inboxEntity.payload);
        }
        if (inboxEntity.status == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, inboxEntity.status);
        }
    }

    @Override 
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Inbox` (`_id`,`INBOX_ID`,`TYPE`,`RECEIVED_DATE`,`EXPIRATION_DATE`,`CUSTOMER_ID`,`PAYLOAD`,`STATUS`) VALUES (?,?,?,?,?,?,?,?)";
    }
}

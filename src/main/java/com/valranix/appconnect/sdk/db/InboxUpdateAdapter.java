/*
 * Rewrites an existing Inbox row from an InboxEntity with UPDATE OR ABORT. bind fills the eight
 * SET placeholders from the entity's fields, converting dates through DatabaseTypeConverters. It
 * then binds the id a ninth time for the WHERE clause, so the row is found by the same id it is
 * set to and `_id` keeps its value.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class InboxUpdateAdapter extends EntityDeletionOrUpdateAdapter<InboxEntity> {
    public InboxUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Placeholders 1 to 8 follow the SET list order in createQuery and placeholder 9 is the WHERE
     * key, so changing the SQL means renumbering here.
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
        // With a null id the WHERE clause compares `_id = NULL`, which is never true, so the
        // update touches no row rather than failing.
        if (inboxEntity.id == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, inboxEntity.id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `Inbox` SET `_id` = ?,`INBOX_ID` = ?,`TYPE` = ?,`RECEIVED_DATE` = ?,`EXPIRATION_DATE` = ?,`CUSTOMER_ID` = ?,`PAYLOAD` = ?,`STATUS` = ? WHERE `_id` = ?";
    }
}

/*
 * Implements InboxRoomDao over one RoomDatabase. Writes go through four entity adapters
 * (insert-or-abort, insert-or-replace, delete by id, update by id). Reads build SELECT statements,
 * bind their parameters and map each cursor row back to an InboxEntity. Each write wraps its work
 * in beginTransaction, setTransactionSuccessful and endTransaction, so an exception before the
 * success mark rolls the whole call back. Every read and write method first calls
 * assertNotSuspendingTransaction. Queries taken from Room's pool are released in finally blocks
 * together with their cursors.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import builders.StringBuilders;

public final class InboxRoomDao_Impl implements InboxRoomDao {
    private final RoomDatabase database;
    /**
     * The two insertion adapters differ only in conflict handling: insertionAdapter aborts on a
     * key conflict, while insertOrReplaceAdapter replaces the existing row. deletionAdapter and
     * updateAdapter both find rows by `_id`.
     */
    private final EntityInsertionAdapter<InboxEntity> insertionAdapter;
    private final EntityInsertionAdapter<InboxEntity> insertOrReplaceAdapter;
    private final EntityDeletionOrUpdateAdapter<InboxEntity> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<InboxEntity> updateAdapter;

    /**
     * All four adapters share the database passed in, so their statements run inside the
     * transactions this class opens on it.
     */
    public InboxRoomDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InboxInsertionAdapter(roomDatabase);
        this.insertOrReplaceAdapter = new InboxInsertOrReplaceAdapter(roomDatabase);
        this.deletionAdapter = new InboxDeletionAdapter(roomDatabase);
        this.updateAdapter = new InboxUpdateAdapter(roomDatabase);
    }

    /**
     * Deletes each entity by its id inside one transaction. If any delete throws, endTransaction
     * runs without the success mark and every deletion made by this call is rolled back. Entities
     * with a null id match no row.
     */
    @Override
    public void deleteAll(InboxEntity... inboxEntityArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(inboxEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(List<Long> list) {
        this.database.assertNotSuspendingTransaction();
        // Builds the IN list to match the list size. For example, ids [5, null, 9] give `DELETE
        // FROM Inbox WHERE _id IN (?,?,?)` with 5, NULL and 9 bound, and the NULL matches no row.
        // The statement is compiled directly rather than taken from Room's query pool.
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM Inbox WHERE _id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        String sql = sb.toString();
        SupportSQLiteStatement compileStatement = this.database.compileStatement(sql);
        // Bind indexes are 1-based and advance once per element, nulls included, so they stay
        // aligned with the placeholders.
        int index = 1;
        for (Long id : list) {
            if (id == null) {
                compileStatement.bindNull(index);
            } else {
                compileStatement.bindLong(index, id.longValue());
            }
            index++;
        }
        // Binding happens before the transaction opens and only execution runs inside it. The
        // transaction commits only if executeUpdateDelete returns normally.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<InboxEntity> getAll() {
        // getColumnIndexOrThrow looks columns up by name, so the mapping does not depend on the
        // column order of `SELECT *`. It throws if the result lacks any of the eight columns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Inbox", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "INBOX_ID");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "RECEIVED_DATE");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "EXPIRATION_DATE");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "CUSTOMER_ID");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "PAYLOAD");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            // Sized to the row count so the list does not grow while rows are read.
            ArrayList<InboxEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A column is read as null when its cell is SQL NULL, otherwise with the getter
                // for its stored type. The two date columns are read as Long and turned into Date
                // by DatabaseTypeConverters.fromTimestamp.
                Long id = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                String inboxId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String type = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                Date receivedDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4)));
                Date expirationDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5)));
                String customerId = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String payload = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                arrayList.add(new InboxEntity(id, inboxId, type, receivedDate, expirationDate, customerId, payload, cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<InboxEntity> getByIdDescendingReceivedDate(List<Long> list) {
        // The number of placeholders equals the list size, which is also the argument count given
        // to acquire. An empty list appends no placeholders, leaving `IN ()`.
        StringBuilder newStringBuilder = StringBuilders.create("SELECT * FROM Inbox WHERE _id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // Rows come back with the largest stored RECEIVED_DATE first. SQLite sorts NULL lowest, so
        // rows without a received date come last.
        newStringBuilder.append(" ORDER BY RECEIVED_DATE DESC");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int index = 1;
        for (Long value : list) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, value.longValue());
            }
            index++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "INBOX_ID");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "RECEIVED_DATE");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "EXPIRATION_DATE");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "CUSTOMER_ID");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "PAYLOAD");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            ArrayList<InboxEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // status starts as null and is overwritten only when the STATUS cell is not NULL;
                // the other columns apply the same rule inline.
                String status = null;
                Long id = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                String inboxId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String type = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                Date receivedDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4)));
                Date expirationDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5)));
                String customerId = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String payload = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                if (!cursor.isNull(columnIndex8)) {
                    status = cursor.getString(columnIndex8);
                }
                arrayList.add(new InboxEntity(id, inboxId, type, receivedDate, expirationDate, customerId, payload, status));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<InboxEntity> getByInboxIdDescendingReceivedDate(List<String> list) {
        // Works like getByIdDescendingReceivedDate, except that rows are matched on the INBOX_ID
        // column and each value is bound as a string.
        StringBuilder newStringBuilder = StringBuilders.create("SELECT * FROM Inbox WHERE INBOX_ID IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        newStringBuilder.append(" ORDER BY RECEIVED_DATE DESC");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int index = 1;
        for (String value : list) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, value);
            }
            index++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "INBOX_ID");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "RECEIVED_DATE");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "EXPIRATION_DATE");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "CUSTOMER_ID");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "PAYLOAD");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
            ArrayList<InboxEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String status = null;
                Long id = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                String inboxId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String type = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                Date receivedDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4)));
                Date expirationDate = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5)));
                String customerId = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String payload = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                if (!cursor.isNull(columnIndex8)) {
                    status = cursor.getString(columnIndex8);
                }
                arrayList.add(new InboxEntity(id, inboxId, type, receivedDate, expirationDate, customerId, payload, status));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Long getCount() {
        // COUNT(_id) counts only rows whose `_id` is not NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM Inbox", 0);
        this.database.assertNotSuspendingTransaction();
        Long count = null;
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // COUNT yields a single row, so the result is normally that number. null is returned
            // only if the cursor has no first row or the value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Long.valueOf(cursor.getLong(0));
            }
            return count;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<Long> getIdListByInboxId(String inboxId) {
        // A null inboxId binds NULL, and `INBOX_ID = NULL` is never true, so the result is then an
        // empty list. Ids come back newest RECEIVED_DATE first.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id FROM Inbox WHERE INBOX_ID = ? ORDER BY RECEIVED_DATE DESC", 1);
        if (inboxId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, inboxId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            ArrayList<Long> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<Long> getOldestItemIds(int limit) {
        // Returns up to limit ids, starting from the smallest RECEIVED_DATE. SQLite sorts NULL
        // dates first in ascending order, so undated rows count as oldest. In SQLite a negative
        // limit means no limit, and 0 gives an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _id FROM Inbox ORDER BY RECEIVED_DATE ASC LIMIT ?", 1);
        statement.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            ArrayList<Long> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Runs a caller-built query and maps its rows with mapCursorToEntity, which tolerates columns
     * the query does not return. The query belongs to the caller and is not released here; only
     * the cursor is closed.
     */
    @Override
    public List<InboxEntity> getSelected(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList<InboxEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(mapCursorToEntity(cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Inserts the whole list in one transaction with INSERT OR ABORT. A key conflict on any entity
     * throws before setTransactionSuccessful, so rows already inserted by this call are rolled
     * back. For example, if the second of three entities conflicts, none of the three stays
     * stored.
     */
    @Override
    public void insertAll(List<InboxEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the SQLite row id of the inserted row. When a conflicting row was replaced, the id
     * is that of the new row.
     */
    @Override
    public long insertOrReplace(InboxEntity inboxEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.insertOrReplaceAdapter.insertAndReturnId(inboxEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Overwrites the row whose `_id` equals the entity's id; no row changes if none matches.
     */
    @Override
    public void update(InboxEntity inboxEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(inboxEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns an empty immutable list. The date conversions in this class call
     * DatabaseTypeConverters statically.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns one row id per entity in list order, with every row written in a single transaction.
     */
    @Override
    public long[] insertOrReplace(List<InboxEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long[] insertAndReturnIdsArray = this.insertOrReplaceAdapter.insertAndReturnIdsArray(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates each entity's row by its id in one transaction. A constraint failure on any of them
     * rolls back the updates already made in this call.
     */
    @Override
    public void update(List<InboxEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Columns may be absent from a raw query's result, so each index is checked against -1.
    private static InboxEntity mapCursorToEntity(Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select. For example, `SELECT
        // _id, STATUS FROM Inbox` yields entities whose other six fields are null.
        int columnIndex = CursorUtil.getColumnIndex(cursor, "_id");
        int columnIndex2 = CursorUtil.getColumnIndex(cursor, "INBOX_ID");
        int columnIndex3 = CursorUtil.getColumnIndex(cursor, "TYPE");
        int columnIndex4 = CursorUtil.getColumnIndex(cursor, "RECEIVED_DATE");
        int columnIndex5 = CursorUtil.getColumnIndex(cursor, "EXPIRATION_DATE");
        int columnIndex6 = CursorUtil.getColumnIndex(cursor, "CUSTOMER_ID");
        int columnIndex7 = CursorUtil.getColumnIndex(cursor, "PAYLOAD");
        int columnIndex8 = CursorUtil.getColumnIndex(cursor, "STATUS");
        Long id = columnIndex == -1 || cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
        String inboxId = columnIndex2 == -1 || cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
        String type = columnIndex3 == -1 || cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
        Date date = null;
        // The converter is called only when the column exists. A present but NULL cell still goes
        // through fromTimestamp, with a null argument.
        Date fromTimestamp = columnIndex4 == -1 ? null : DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4)));
        if (columnIndex5 != -1) {
            date = DatabaseTypeConverters.fromTimestamp(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5)));
        }
        return new InboxEntity(id, inboxId, type, fromTimestamp, date, (columnIndex6 == -1 || cursor.isNull(columnIndex6)) ? null : cursor.getString(columnIndex6), (columnIndex7 == -1 || cursor.isNull(columnIndex7)) ? null : cursor.getString(columnIndex7), (columnIndex8 == -1 || cursor.isNull(columnIndex8)) ? null : cursor.getString(columnIndex8));
    }
}

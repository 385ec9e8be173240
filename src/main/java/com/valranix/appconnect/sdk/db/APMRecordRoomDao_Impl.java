/*
 * Stores APMRecord rows, each an id plus a text payload, in the RoomDatabase and reads them back.
 * Each write (insert, insertAll, deleteAll, deleteById) runs in its own transaction. That
 * transaction commits only if setTransactionSuccessful is reached before endTransaction in the
 * finally block, so an exception rolls the work back. Each read maps cursor rows to
 * APMRecordEntity objects, then closes the cursor and releases the pooled query in finally. Each
 * query or write method first calls assertNotSuspendingTransaction.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class APMRecordRoomDao_Impl implements APMRecordRoomDao {
    /**
     * The database that every statement compiles against and that owns the transactions.
     */
    private final RoomDatabase __db;

    /**
     * OR ABORT means a constraint conflict, such as a duplicate _id, throws out of the insert, so
     * the surrounding transaction is never marked successful.
     */
    private final EntityInsertionAdapter<APMRecordEntity> __insertionAdapterOfAPMRecordEntity;

    /**
     * Deletes match rows by _id alone; the payload plays no part.
     */
    private final EntityDeletionOrUpdateAdapter<APMRecordEntity> __deletionAdapterOfAPMRecordEntity;

    public APMRecordRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAPMRecordEntity = new EntityInsertionAdapter<APMRecordEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `APMRecord` (`_id`,`PAYLOAD`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, APMRecordEntity value) {
                // Testing for null first binds SQL NULL, where passing value.id to bindLong would
                // fail when unboxing null.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }

                if (value.payload == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.payload);
                }
            }
        };
        this.__deletionAdapterOfAPMRecordEntity = new EntityDeletionOrUpdateAdapter<APMRecordEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `APMRecord` WHERE `_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, APMRecordEntity value) {
                // A null id binds NULL, and `_id = NULL` is never true in SQL, so such an entity
                // deletes nothing.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
            }
        };
    }

    @Override
    public void deleteAll(List<APMRecordEntity> records) {
        // Refuses to run this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per entity in one transaction; entities whose id matches no row
            // are passed over without error.
            __deletionAdapterOfAPMRecordEntity.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(Long[] ids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM APMRecord WHERE _id IN (");
        final int _inputSize = ids.length;
        // Adds one placeholder per id, so three ids give the clause `_id IN (?,?,?)`.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind indices start at 1 and follow array order, so the nth id binds to the nth
        // placeholder.
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound outside the transaction, and only the delete itself
        // runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<APMRecordEntity> getAll() {
        final String _sql = "SELECT * FROM APMRecord";
        // Takes a query with zero arguments from Room's shared pool; the release in finally
        // returns it there.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column lookup throws if a column is missing, so the mapping below never reads a
            // wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
            // The list is sized up front to the row count so it does not need to grow while
            // filling.
            final List<APMRecordEntity> _result = new ArrayList<APMRecordEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final APMRecordEntity _item;
                final Long _tmpId;
                // Checking isNull first keeps a NULL column as a null Long instead of depending on
                // how getLong handles NULL.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpPayload;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmpPayload = null;
                } else {
                    _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                }
                _item = new APMRecordEntity(_tmpId,_tmpPayload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getCount() {
        // COUNT(_id) skips NULL ids and returns one row even for an empty table, so an empty table
        // gives 0, not null.
        final String _sql = "SELECT COUNT(_id) FROM APMRecord";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                // Reached only if the cursor has no first row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(APMRecordEntity recordEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the single entity inside the transaction opened above.
            __insertionAdapterOfAPMRecordEntity.insert(recordEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<APMRecordEntity> recordEntities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities share one transaction, so if the fifth of ten fails, the first four are
            // rolled back as well.
            __insertionAdapterOfAPMRecordEntity.insert(recordEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<APMRecordEntity> getAll(int limit) {
        // The statement has no ORDER BY, so which rows fall within the limit is not fixed; in
        // SQLite a negative limit means no upper bound.
        final String _sql = "SELECT * FROM APMRecord LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int limit is widened to long for binding to parameter 1.
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
            final List<APMRecordEntity> _result = new ArrayList<APMRecordEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final APMRecordEntity _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpPayload;
                if (_cursor.isNull(_cursorIndexOfPayload)) {
                    _tmpPayload = null;
                } else {
                    _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                }
                _item = new APMRecordEntity(_tmpId,_tmpPayload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no converter classes, because this DAO maps only Long and String columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

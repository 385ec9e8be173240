/*
 * Keeps a record of displayed notifications: a notification id, a display date stored as a long
 * timestamp through DatabaseTypeConverters, a device id and an optional customer id. Inserts use
 * INSERT OR REPLACE, so a conflicting row is replaced, not rejected. The id queries return rows
 * shown from a start date onward for one device and customer. A null customer id there matches
 * only rows whose CUSTOMER_ID is NULL. deleteRecordsOlderThanCapDate removes rows by date through
 * one shared statement, reused across calls. Writes run in their own transactions, and each query
 * or write first calls assertNotSuspendingTransaction.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class ActionBasedDisplayInfoRoomDao_Impl implements ActionBasedDisplayInfoRoomDao {
    private final RoomDatabase __db;

    /**
     * With OR REPLACE, a uniqueness conflict (for example the same _id) deletes the old row and
     * inserts the new one, where ABORT would throw.
     */
    private final EntityInsertionAdapter<ActionBasedDisplayInfoEntity> __insertionAdapterOfActionBasedDisplayInfoEntity;

    /**
     * Compiled once and reused; every acquire must be matched by a release, or later calls cannot
     * reuse it.
     */
    private final SharedSQLiteStatement __deleteOlderStatement;

    public ActionBasedDisplayInfoRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActionBasedDisplayInfoEntity = new EntityInsertionAdapter<ActionBasedDisplayInfoEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ActionBasedDisplayInfo` (`_id`,`NOTIFICATION_ID`,`DISPLAY_DATE`,`DEVICE_ID`,`CUSTOMER_ID`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ActionBasedDisplayInfoEntity value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }

                if (value.notificationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.notificationId);
                }

                // The Date is stored as a Long timestamp; if the converter gives null, the column
                // binds NULL.
                final Long _tmp = DatabaseTypeConverters.dateToTimestamp(value.displayDate);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }

                if (value.deviceId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.deviceId);
                }

                if (value.customerId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.customerId);
                }
            }
        };
        this.__deleteOlderStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows whose DISPLAY_DATE is NULL are never deleted, because `NULL < ?` is never
                // true.
                final String _query = "DELETE FROM ActionBasedDisplayInfo WHERE DISPLAY_DATE < ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<ActionBasedDisplayInfoEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is inserted or replaced in a single transaction, so a failure leaves
            // none of the list written.
            __insertionAdapterOfActionBasedDisplayInfoEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertOrReplace(ActionBasedDisplayInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the row just written, which with REPLACE is the new row, not
            // the one it replaced.
            final long _result = __insertionAdapterOfActionBasedDisplayInfoEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecordsOlderThanCapDate(Date dateThreshold) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins; it is released in finally after endTransaction,
        // so the shared statement goes back even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteOlderStatement.acquire();
        int _argIndex = 1;
        final Long _tmp = DatabaseTypeConverters.dateToTimestamp(dateThreshold);
        // A null threshold binds NULL, so the comparison is never true and nothing is deleted.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release follows endTransaction so the statement goes back only after the
            // transaction has closed.
            __deleteOlderStatement.release(_stmt);
        }
    }

    @Override
    public ActionBasedDisplayInfoEntity[] getDisplayedActionBasedEntityById(String notificationId) {
        final String _sql = "SELECT * FROM ActionBasedDisplayInfo WHERE NOTIFICATION_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and `NOTIFICATION_ID = NULL` matches nothing, so the result is an
        // empty array.
        if (notificationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFICATION_ID");
            final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DATE");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
            // The array is sized from getCount, and moveToNext yields exactly that many rows, so
            // _index stays in bounds.
            final ActionBasedDisplayInfoEntity[] _result = new ActionBasedDisplayInfoEntity[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final ActionBasedDisplayInfoEntity _item;
                final String _tmpNotificationId;
                if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                    _tmpNotificationId = null;
                } else {
                    _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
                }
                final Long _tmpDisplayDate;
                if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                    _tmpDisplayDate = null;
                } else {
                    _tmpDisplayDate = _cursor.getLong(_cursorIndexOfDisplayDate);
                }
                // The stored Long is turned back into a Date; a NULL column reaches the converter
                // as null.
                final Date _tmpDisplayDate_1 = DatabaseTypeConverters.fromTimestamp(_tmpDisplayDate);
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                // The constructor takes no id, so the primary key is set on the field afterwards
                // and left null when the column is NULL.
                _item = new ActionBasedDisplayInfoEntity(_tmpNotificationId,_tmpDisplayDate_1,_tmpDeviceId,_tmpCustomerId);
                final long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.id = _tmpId;
                }
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getDisplayedActionBasedEntityIdsByDate(Date startDate, Date endDate,
            String deviceId, String customerId) {
        // The window is half-open: with start 10:00 and end 11:00, a row at 10:00 is included and
        // one at 11:00 is not. For a null customerId the first branch matches rows with NULL
        // CUSTOMER_ID, because `CUSTOMER_ID = NULL` is never true. For a non-null one the first
        // branch is false and only equality applies.
        final String _sql = "SELECT _id FROM ActionBasedDisplayInfo WHERE DISPLAY_DATE >= ? AND DISPLAY_DATE < ? AND DEVICE_ID = ? AND ((? IS NULL AND CUSTOMER_ID IS NULL) OR CUSTOMER_ID = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // A null start date binds NULL, which makes the comparison unknown and returns no rows;
        // the end date works the same way.
        final Long _tmp = DatabaseTypeConverters.dateToTimestamp(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1 = DatabaseTypeConverters.dateToTimestamp(endDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null deviceId matches no rows, because `DEVICE_ID = NULL` is never true.
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        _argIndex = 4;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        // The same customerId is bound again at index 5 because the customer clause uses it twice,
        // once in `? IS NULL` and once in the equality.
        _argIndex = 5;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Only the _id column is selected, so every row is read from column 0.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> getInAppEntityIdsByDate(Date startDate, String deviceId, String customerId) {
        // Same device and customer matching as the windowed query, but with only a lower date
        // bound: every row from startDate onward counts.
        final String _sql = "SELECT _id FROM ActionBasedDisplayInfo WHERE DISPLAY_DATE >= ? AND DEVICE_ID = ? AND ((? IS NULL AND CUSTOMER_ID IS NULL) OR CUSTOMER_ID = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        final Long _tmp = DatabaseTypeConverters.dateToTimestamp(startDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        _argIndex = 3;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        // The customerId is bound a second time, for the equality half of the customer clause.
        _argIndex = 4;
        if (customerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, customerId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no converter classes; the Date conversions here call DatabaseTypeConverters
     * statically.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

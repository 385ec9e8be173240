package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The Room implementation of {@link DisplayedInAppRoomDao}. DISPLAY_DATE is stored as a Long
 * timestamp produced by DatabaseTypeConverters, and every write runs in its own transaction.
 */
public final class DisplayedInAppRoomDao_Impl implements DisplayedInAppRoomDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<InAppEntity> __insertionAdapterOfInAppEntity;

    private final SharedSQLiteStatement __deleteOlderStatement;

    public DisplayedInAppRoomDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInAppEntity = new EntityInsertionAdapter<InAppEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DisplayedInAppRecord` (`_id`,`INAPP_ID`,`DISPLAY_DATE`,`DEVICE_ID`,`CUSTOMER_ID`,`SESSION_ID`,`GLOBAL_CAPPING_EXCLUDED`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InAppEntity value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id);
                }
                bindString(statement, 2, value.inAppId);
                final Long _tmp = DatabaseTypeConverters.dateToTimestamp(value.displayDate);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                bindString(statement, 4, value.deviceId);
                bindString(statement, 5, value.customerId);
                bindString(statement, 6, value.sessionId);
                statement.bindLong(7, value.globalCappingExcluded ? 1 : 0);
            }
        };
        this.__deleteOlderStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DisplayedInAppRecord WHERE DISPLAY_DATE < ?";
            }
        };
    }

    private static void bindString(final androidx.sqlite.db.SupportSQLiteProgram statement, final int index,
                                   final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public long insertOrReplace(final InAppEntity displayRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfInAppEntity.insertAndReturnId(displayRecord);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<InAppEntity> entityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInAppEntity.insert(entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public InAppEntity[] getInAppEntityById(final String inAppId, final int limit) {
        final String _sql = "SELECT * FROM DisplayedInAppRecord WHERE INAPP_ID = ? ORDER BY DISPLAY_DATE DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (inAppId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, inAppId);
        }
        _statement.bindLong(2, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "INAPP_ID");
            final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_DATE");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_ID");
            final int _cursorIndexOfExcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "GLOBAL_CAPPING_EXCLUDED");
            final InAppEntity[] _result = new InAppEntity[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final Date _tmpDisplayDate = DatabaseTypeConverters.fromTimestamp(
                        _cursor.isNull(_cursorIndexOfDisplayDate) ? null : _cursor.getLong(_cursorIndexOfDisplayDate));
                final InAppEntity _item = new InAppEntity(
                        _cursor.isNull(_cursorIndexOfInAppId) ? null : _cursor.getString(_cursorIndexOfInAppId),
                        _tmpDisplayDate,
                        _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId),
                        _cursor.isNull(_cursorIndexOfDeviceId) ? null : _cursor.getString(_cursorIndexOfDeviceId),
                        _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId),
                        _cursor.getInt(_cursorIndexOfExcluded) != 0);
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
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
    public void deleteRecordsOlderThanCapDate(final Date capDate) {
        __db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteOlderStatement.acquire();
        final Long _tmp = DatabaseTypeConverters.dateToTimestamp(capDate);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, _tmp);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteOlderStatement.release(_stmt);
        }
    }

    private static final String FILTERS = " AND DEVICE_ID = ? AND ((? IS NULL AND CUSTOMER_ID IS NULL) OR CUSTOMER_ID = ?)"
            + " AND (? = 0 OR GLOBAL_CAPPING_EXCLUDED = 0) AND (? IS NULL OR INAPP_ID = ?)";

    @Override
    public List<String> getInAppEntityIdsByDate(final Date start, final Date end, final String deviceId,
                                                final String customerId, final boolean globalCapping,
                                                final String itemId) {
        final String _sql = "SELECT _id FROM DisplayedInAppRecord WHERE DISPLAY_DATE >= ? AND DISPLAY_DATE <= ?" + FILTERS;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        final Long _start = DatabaseTypeConverters.dateToTimestamp(start);
        final Long _end = DatabaseTypeConverters.dateToTimestamp(end);
        if (_start == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _start);
        }
        if (_end == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, _end);
        }
        bindFilters(_statement, 3, deviceId, customerId, globalCapping, itemId);
        return queryIds(_statement);
    }

    @Override
    public List<String> getInAppEntityBySessionId(final List<String> sessionIds, final String deviceId,
                                                  final String customerId, final boolean globalCapping,
                                                  final String itemId) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT _id FROM DisplayedInAppRecord WHERE SESSION_ID IN (");
        final int _inputSize = sessionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")").append(FILTERS);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 6);
        int _argIndex = 1;
        for (final String _item : sessionIds) {
            bindString(_statement, _argIndex, _item);
            _argIndex++;
        }
        bindFilters(_statement, _argIndex, deviceId, customerId, globalCapping, itemId);
        return queryIds(_statement);
    }

    private static void bindFilters(final RoomSQLiteQuery statement, final int first, final String deviceId,
                                    final String customerId, final boolean globalCapping, final String itemId) {
        bindString(statement, first, deviceId);
        bindString(statement, first + 1, customerId);
        bindString(statement, first + 2, customerId);
        statement.bindLong(first + 3, globalCapping ? 1 : 0);
        bindString(statement, first + 4, itemId);
        bindString(statement, first + 5, itemId);
    }

    private List<String> queryIds(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

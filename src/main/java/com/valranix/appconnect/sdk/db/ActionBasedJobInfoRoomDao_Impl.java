package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the ActionBasedJobInfo table. Every write runs in its own transaction; reads run on
 * the calling thread.
 */
public final class ActionBasedJobInfoRoomDao_Impl implements ActionBasedJobInfoRoomDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ActionBasedJobInfoEntity> __insertionAdapter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByJobId;

    public ActionBasedJobInfoRoomDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<ActionBasedJobInfoEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ActionBasedJobInfo` (`_id`,`JOB_ID`,`NOTIFICATION_ID`,`DISPLAY_TIME_IN_MILLIS`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ActionBasedJobInfoEntity value) {
                bindLong(statement, 1, value.id);
                bindString(statement, 2, value.jobId);
                bindString(statement, 3, value.notificationId);
                bindLong(statement, 4, value.displayTimeInMillis);
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActionBasedJobInfo WHERE DISPLAY_TIME_IN_MILLIS < ?";
            }
        };
        this.__preparedStmtOfDeleteByJobId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActionBasedJobInfo WHERE JOB_ID = ?";
            }
        };
    }

    static void bindLong(final SupportSQLiteStatement statement, final int index, final Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public long insertOrReplace(final ActionBasedJobInfoEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapter.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ActionBasedJobInfoEntity> getAll() {
        return select(RoomSQLiteQuery.acquire("SELECT * FROM ActionBasedJobInfo", 0));
    }

    @Override
    public List<ActionBasedJobInfoEntity> getAll(final String jobId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActionBasedJobInfo WHERE JOB_ID = ?", 1);
        if (jobId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, jobId);
        }
        return select(_statement);
    }

    private List<ActionBasedJobInfoEntity> select(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "JOB_ID");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFICATION_ID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAY_TIME_IN_MILLIS");
            final List<ActionBasedJobInfoEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActionBasedJobInfoEntity _item = new ActionBasedJobInfoEntity(
                        _cursor.isNull(_cursorIndexOfJobId) ? null : _cursor.getString(_cursorIndexOfJobId),
                        _cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId),
                        _cursor.isNull(_cursorIndexOfDisplayTime) ? null : _cursor.getLong(_cursorIndexOfDisplayTime));
                _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteExpired(final long timeInMillis) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        _stmt.bindLong(1, timeInMillis);
        runDelete(__preparedStmtOfDeleteExpired, _stmt);
    }

    @Override
    public void deleteByJobId(final String jobId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobId.acquire();
        bindString(_stmt, 1, jobId);
        runDelete(__preparedStmtOfDeleteByJobId, _stmt);
    }

    private void runDelete(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(_stmt);
        }
    }

    @Override
    public void deleteByPushMessageId(final List<String> pushMessageIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ActionBasedJobInfo WHERE NOTIFICATION_ID IN (");
        StringUtil.appendPlaceholders(_stringBuilder, pushMessageIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (final String _item : pushMessageIds) {
            bindString(_stmt, _argIndex++, _item);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

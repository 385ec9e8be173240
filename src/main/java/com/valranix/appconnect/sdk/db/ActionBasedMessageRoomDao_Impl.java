package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the ActionBasedMessage table. Every write runs in its own transaction; reads run on
 * the calling thread.
 */
public final class ActionBasedMessageRoomDao_Impl implements ActionBasedMessageRoomDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ActionBasedMessageEntity> __insertionAdapter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ActionBasedMessageRoomDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<ActionBasedMessageEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ActionBasedMessage` (`_id`,`MESSAGE_ID`,`MESSAGE_PAYLOAD`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ActionBasedMessageEntity value) {
                ActionBasedJobInfoRoomDao_Impl.bindLong(statement, 1, value.id);
                ActionBasedJobInfoRoomDao_Impl.bindString(statement, 2, value.messageId);
                ActionBasedJobInfoRoomDao_Impl.bindString(statement, 3, value.messagePayload);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ActionBasedMessage";
            }
        };
    }

    @Override
    public long insertOrReplace(final ActionBasedMessageEntity entity) {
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
    public List<ActionBasedMessageEntity> getSingleByMessageId(final String messageId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActionBasedMessage WHERE MESSAGE_ID = ?", 1);
        if (messageId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, messageId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_ID");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_PAYLOAD");
            final List<ActionBasedMessageEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActionBasedMessageEntity _item = new ActionBasedMessageEntity(
                        _cursor.isNull(_cursorIndexOfMessageId) ? null : _cursor.getString(_cursorIndexOfMessageId),
                        _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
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
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Stores and reads GoalEntity rows in the Goal table of a Room database. The constructor prepares
 * an insertion adapter, a delete-by-_id adapter and two reusable delete statements, all tied to
 * the same database. Each write checks that it is not inside a suspending transaction, opens a
 * transaction, runs its statement and marks success before ending it, so an exception leaves the
 * transaction unsuccessful and its changes are rolled back. Expiration dates are turned into Long
 * timestamps through DatabaseTypeConverters on the way in and back into Date on the way out. The
 * two reads run a pooled query, turn each cursor row into an entity and release both cursor and
 * query in finally.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class GoalRoomDao_Impl implements GoalRoomDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<GoalEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GoalEntity> deletionAdapter;

  /**
   * Compiled once and reused; callers must acquire it, bind the argument, and release it after
   * use, which deleteByPushIdSchId does.
   */
  private final SharedSQLiteStatement deleteByPushIdSchIdStatement;

  private final SharedSQLiteStatement deleteExpiredGoalsStatement;

  public GoalRoomDao_Impl(final RoomDatabase database) {
    this.database = database;
    // Binds the five entity fields to the five placeholders in column order; a null field is bound
    // as SQL NULL rather than skipped, so positions never shift.
    this.insertionAdapter = new EntityInsertionAdapter<GoalEntity>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final GoalEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        }
        else {
          statement.bindLong(1, entity.id);
        }
        if (entity.pushIdSchId == null) {
          statement.bindNull(2);
        }
        else {
          statement.bindString(2, entity.pushIdSchId);
        }
        if (entity.conversionEvent == null) {
          statement.bindNull(3);
        }
        else {
          statement.bindString(3, entity.conversionEvent);
        }
        final Long _tmp;
        // A null expirationDate is expected to convert to null and be stored as NULL; such a row
        // never satisfies the strict date comparisons used by deleteExpiredGoals or
        // getPayloadForEventNamesQuery.
        _tmp = DatabaseTypeConverters.dateToTimestamp(entity.expirationDate);
        if (_tmp == null) {
          statement.bindNull(4);
        }
        else {
          statement.bindLong(4, _tmp);
        }
        if (entity.payload == null) {
          statement.bindNull(5);
        }
        else {
          statement.bindString(5, entity.payload);
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate _id, throw; the caller's
        // transaction then ends without success and nothing from that call is kept.
        return "INSERT OR ABORT INTO `Goal` (`_id`,`PUSH_ID_SCH_ID`,`CONVERSION_EVENT`,`EXPIRATION_DATE`,`PAYLOAD`) VALUES (?,?,?,?,?)";
      }
    };
    // Only the _id is bound, so deletion matches rows by key alone; an entity whose id is null
    // binds NULL, and _id = NULL matches no row.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoalEntity>(database) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final GoalEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        }
        else {
          statement.bindLong(1, entity.id);
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Goal` WHERE `_id` = ?";
      }
    };
    this.deleteByPushIdSchIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM Goal WHERE PUSH_ID_SCH_ID = ?";
        return query;
      }
    };
    this.deleteExpiredGoalsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so expiration_date refers to the
        // EXPIRATION_DATE column written by the insert.
        final String query = "DELETE FROM Goal WHERE expiration_date < ?";
        return query;
      }
    };
  }

  @Override
  public void insert(final GoalEntity goalEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(goalEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GoalEntity> goalEntities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if the third of five entities
      // conflicts, none of the five remain.
      insertionAdapter.insert(goalEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final GoalEntity goalEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(goalEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<GoalEntity> goalEntityList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every entity in the list is deleted by its _id inside a single transaction, so a failure
      // part way leaves all of them in place.
      deletionAdapter.handleMultiple(goalEntityList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByPushIdSchId(final String pushIdSchId) {
    database.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens; release happens in finally after
    // endTransaction so the shared statement can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByPushIdSchIdStatement.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL, and PUSH_ID_SCH_ID = NULL is never true in SQL, so this
    // call then deletes nothing.
    if (pushIdSchId == null) {
      _stmt.bindNull(_argIndex);
    }
    else {
      _stmt.bindString(_argIndex, pushIdSchId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByPushIdSchIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteExpiredGoals(final Date expirationDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteExpiredGoalsStatement.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // The comparison is strict: a row stored with timestamp 1000 survives when the argument
    // converts to 1000 and is deleted when it converts to 1001; a null argument matches no rows.
    _tmp = DatabaseTypeConverters.dateToTimestamp(expirationDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    }
    else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteExpiredGoalsStatement.release(_stmt);
    }
  }

  @Override
  public List<GoalEntity> getAll() {
    final String _sql = "SELECT * FROM Goal";
    // pooled query with no bound arguments
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The final false asks for no cancellation signal; the cursor and the pooled query must both
    // be closed or released, which the finally block does.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // at this point rather than during row reading.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPushIdSchId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID_SCH_ID");
      final int _cursorIndexOfConversionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONVERSION_EVENT");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_DATE");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      // Sized to the row count so the list does not grow during the loop; an empty table yields an
      // empty list.
      final List<GoalEntity> _result = new ArrayList<GoalEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalEntity _item;
        final String _tmpPushIdSchId;
        if (_cursor.isNull(_cursorIndexOfPushIdSchId)) {
          _tmpPushIdSchId = null;
        } else {
          _tmpPushIdSchId = _cursor.getString(_cursorIndexOfPushIdSchId);
        }
        final String _tmpConversionEvent;
        if (_cursor.isNull(_cursorIndexOfConversionEvent)) {
          _tmpConversionEvent = null;
        } else {
          _tmpConversionEvent = _cursor.getString(_cursorIndexOfConversionEvent);
        }
        final Date _tmpExpirationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        _tmpExpirationDate = DatabaseTypeConverters.fromTimestamp(_tmp);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        // The constructor takes only the four data columns, so the row's _id is read and assigned
        // to the entity after it is built.
        _item = new GoalEntity(_tmpPushIdSchId,_tmpConversionEvent,_tmpExpirationDate,_tmpPayload);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoalEntity> getPayloadForEventNamesQuery(final String eventName,
      final Date currentDate) {
    // Rows are returned only if their event matches exactly and they expire strictly after
    // currentDate; with currentDate converting to 500, a row expiring at 500 is left out and one
    // at 501 is included.
    final String _sql = "SELECT * FROM Goal WHERE CONVERSION_EVENT = ? AND expiration_date > ?";
    // pooled query with two bound arguments
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null eventName binds NULL, and CONVERSION_EVENT = NULL never matches, so the result is
    // then an empty list.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindString(_argIndex, eventName);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = DatabaseTypeConverters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    }
    else {
      _statement.bindLong(_argIndex, _tmp);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPushIdSchId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID_SCH_ID");
      final int _cursorIndexOfConversionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONVERSION_EVENT");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_DATE");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final List<GoalEntity> _result = new ArrayList<GoalEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalEntity _item;
        final String _tmpPushIdSchId;
        if (_cursor.isNull(_cursorIndexOfPushIdSchId)) {
          _tmpPushIdSchId = null;
        } else {
          _tmpPushIdSchId = _cursor.getString(_cursorIndexOfPushIdSchId);
        }
        final String _tmpConversionEvent;
        if (_cursor.isNull(_cursorIndexOfConversionEvent)) {
          _tmpConversionEvent = null;
        } else {
          _tmpConversionEvent = _cursor.getString(_cursorIndexOfConversionEvent);
        }
        final Date _tmpExpirationDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        // The stored Long is turned back into a Date, with a NULL column giving a null timestamp
        // before conversion.
        _tmpExpirationDate = DatabaseTypeConverters.fromTimestamp(_tmp_1);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item = new GoalEntity(_tmpPushIdSchId,_tmpConversionEvent,_tmpExpirationDate,_tmpPayload);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning this DAO asks Room for no converter instances; its timestamp
   * conversions are made through static DatabaseTypeConverters calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the key-value store over the KeyValue table with synchronous, blocking calls. Each
 * setter binds a key and one typed value into a shared upsert statement and runs it inside its own
 * transaction, and remove does the same with the delete statement. Each getter acquires a pooled
 * one-argument query, reads the first row's single column, and maps a missing row or an SQL NULL
 * to null. Every acquired statement or query is released in a finally block so it can be reused.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueRoomDao_Impl implements KeyValueRoomDao {
  // All statements and queries run against this database, which also provides the transaction
  // calls that wrap every write.
  private final RoomDatabase __db;

  // Each write statement is created once and reused through acquire and release instead of being
  // rebuilt per call.
  private final SharedSQLiteStatement __upsertionAdapterOfStringUpsertQuery;

  private final SharedSQLiteStatement __upsertionAdapterOfIntegerUpsertQuery;

  private final SharedSQLiteStatement __upsertionAdapterOfLongUpsertQuery;

  private final SharedSQLiteStatement __upsertionAdapterOfFloatUpsertQuery;

  private final SharedSQLiteStatement __upsertionAdapterOfBooleanUpsertQuery;

  private final SharedSQLiteStatement __deletionAdapterOfDeleteQuery;

  // Each of the six holders wraps the SQL returned by its own createQuery(), all against the same
  // database.
  public KeyValueRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfStringUpsertQuery = new StringUpsertQuery(__db);
    this.__upsertionAdapterOfIntegerUpsertQuery = new IntegerUpsertQuery(__db);
    this.__upsertionAdapterOfLongUpsertQuery = new LongUpsertQuery(__db);
    this.__upsertionAdapterOfFloatUpsertQuery = new FloatUpsertQuery(__db);
    this.__upsertionAdapterOfBooleanUpsertQuery = new BooleanUpsertQuery(__db);
    this.__deletionAdapterOfDeleteQuery = new DeleteQuery(__db);
  }

  // No type converters are needed, since every column maps directly to a String, Integer, Long,
  // Float, or a Boolean encoded as an Integer.
  public static List< Class< ? > > getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void setStringValue(String key, String value) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and must be released on every path, which
    // the finally block below does.
    final SupportSQLiteStatement _stmt = __upsertionAdapterOfStringUpsertQuery.acquire();
    int _argIndex = 1;
    // Arguments are 1-based. A null key binds SQL NULL rather than throwing here.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back before the exception propagates.
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE deletes any existing row with this key and inserts a new one holding
      // only key and string_value. For example, setIntegerValue("a", 5) followed by
      // setStringValue("a", "x") leaves integer_value NULL for "a".
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released even when the insert fails, so the shared statement stays
      // available to the next caller.
      __db.endTransaction();
      __upsertionAdapterOfStringUpsertQuery.release(_stmt);
    }
  }

  @Override
  public void setIntegerValue(String key, Integer value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __upsertionAdapterOfIntegerUpsertQuery.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // bindLong widens the int, which is stored in the INTEGER column integer_value.
      _stmt.bindLong(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __upsertionAdapterOfIntegerUpsertQuery.release(_stmt);
    }
  }

  @Override
  public void setLongValue(String key, Long value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __upsertionAdapterOfLongUpsertQuery.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The same replace rule as the string setter applies: after this write, only long_value
      // holds a value for this key.
      _stmt.bindLong(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __upsertionAdapterOfLongUpsertQuery.release(_stmt);
    }
  }

  @Override
  public void setFloatValue(String key, Float value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __upsertionAdapterOfFloatUpsertQuery.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The float is widened to double for binding and stored in a REAL column, and getFloatValue
      // narrows it back.
      _stmt.bindDouble(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __upsertionAdapterOfFloatUpsertQuery.release(_stmt);
    }
  }

  @Override
  public void setBooleanValue(String key, Boolean value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __upsertionAdapterOfBooleanUpsertQuery.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays SQL NULL.
    final Integer _tmp;
    if (value == null) {
      _tmp = null;
    } else {
      _tmp = value ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __upsertionAdapterOfBooleanUpsertQuery.release(_stmt);
    }
  }

  @Override
  public void remove(String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletionAdapterOfDeleteQuery.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // A key with no row deletes nothing, and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfDeleteQuery.release(_stmt);
    }
  }

  @Override
  public String getStringValue(String key) {
    // Only string_value is read, so a key last written through another setter returns null here.
    final String _sql = "SELECT string_value FROM KeyValue WHERE `key`=?";
    // Pooled query sized for one bound argument, returned to the pool by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // A missing row and a stored NULL both give null, so callers cannot tell a missing key from
      // an empty value. Because key is the primary key, at most one row matches.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query are released on every path, including when reading the
      // cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getIntegerValue(String key) {
    final String _sql = "SELECT integer_value FROM KeyValue WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getInt reads the INTEGER column as an int. Values written by setIntegerValue fit,
          // since they came from an int.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLongValue(String key) {
    final String _sql = "SELECT long_value FROM KeyValue WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Float getFloatValue(String key) {
    final String _sql = "SELECT float_value FROM KeyValue WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Float _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Float to double is exact and the REAL column holds a double, so a value written by
          // setFloatValue reads back unchanged.
          _result = _cursor.getFloat(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean getBooleanValue(String key) {
    final String _sql = "SELECT boolean_value FROM KeyValue WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Any nonzero integer reads as true: 1 and -3 both give true, 0 gives false, and NULL
        // stays null.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Supplies the shared statement that writes string_value for a key. The replace inserts a fresh
 * row, so the key's other typed columns become null.
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
final class StringUpsertQuery extends SharedSQLiteStatement {
  public StringUpsertQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO KeyValue (`key`, string_value) VALUES (?,?)";
  }
}

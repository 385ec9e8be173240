/*
 * Supplies the shared statement that writes long_value for a key. Replacing the key's row clears
 * its string, integer, float and boolean columns.
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
final class LongUpsertQuery extends SharedSQLiteStatement {
  public LongUpsertQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO KeyValue (`key`, long_value) VALUES (?,?)";
  }
}

/*
 * Holds the reusable upsert for boolean_value. INSERT OR REPLACE deletes the key's existing row
 * first, so the key's other typed columns become null.
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
final class BooleanUpsertQuery extends SharedSQLiteStatement {
  public BooleanUpsertQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO KeyValue (`key`, boolean_value) VALUES (?,?)";
  }
}

/*
 * Supplies the shared statement that removes a key's row. A missing key deletes nothing, and all
 * typed values stored under the key go together.
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
final class DeleteQuery extends SharedSQLiteStatement {
  public DeleteQuery(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM KeyValue WHERE `key`=?";
  }
}

/*
 * Contract for one database upgrade step, run on an open SQLite database together with its context
 * and handle.
 */
package app.db.migrate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.request.DatabaseHandle;

public interface DatabaseUpgrade {
    void upgrade(SQLiteDatabase sqLiteDatabase, Context context, DatabaseHandle databaseHandle);
}

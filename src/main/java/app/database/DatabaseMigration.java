/*
 * Contract for one migration step, given the SQLite database, the app context and the database
 * helper.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import model2.DatabaseHelper;

public interface DatabaseMigration {
    void migrate(SQLiteDatabase sqLiteDatabase, Context context, DatabaseHelper databaseHelper);
}

/*
 * Database migration from schema version 8 to 9 that adds a run_in_foreground integer column to
 * workspec, with existing rows set to 0.
 */
package app.tasks2

import app.dbmigration.Migration
import app.sqlite.SqliteDatabase

class RunInForegroundMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SqliteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT " +
                "NULL DEFAULT 0",
        )
    }
    companion object {
        val MIGRATION_8_9 = RunInForegroundMigration(
            8,
            9,
        )
    }
}

/*
 * Database migration from schema version 11 to 12 that adds an out_of_quota_policy integer column
 * to workspec, with existing rows set to 0.
 */
package app.tasks2

import app.dbmigration.Migration
import app.sqlite.SqliteDatabase

class OutOfQuotaPolicyMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SqliteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT " +
                "NULL DEFAULT 0",
        )
    }
    companion object {
        val MIGRATION_11_12 = OutOfQuotaPolicyMigration(
            11,
            12,
        )
    }
}

/*
 * Defines the Room schema migrations from version 2 through 12, one object per single-version
 * step. Room chains them in order, so a database at version 4 runs the 4-to-5 step, then 5-to-6,
 * and so on through 11-to-12. Most steps create a table with CREATE TABLE IF NOT EXISTS, which
 * does nothing when the table already exists. The last step alters a table, and two steps change
 * nothing.
 */
package com.valranix.appconnect.sdk.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * {@link DatabaseMigrations} holds the schema migrations.
 */
final class DatabaseMigrations {

    /**
     * Runs only when upgrading from version 2. The _id column is AUTOINCREMENT, so SQLite never
     * reuses the id of a deleted row.
     */
    @NonNull
    final static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {

            // create inbox table if not exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Inbox` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`INBOX_ID` TEXT, " +
                    "`TYPE` TEXT, " +
                    "`RECEIVED_DATE` INTEGER, " +
                    "`EXPIRATION_DATE` INTEGER, " +
                    "`CUSTOMER_ID` TEXT, " +
                    "`PAYLOAD` TEXT, " +
                    "`STATUS` TEXT" +
                    ")");
        }
    };


    /**
     * Applies to databases at version 3. Every column besides _id is nullable, since none declares
     * NOT NULL.
     */
    @NonNull
    final static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {

            // create goal table if not exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`PUSH_ID_SCH_ID` TEXT, " +
                    "`CONVERSION_EVENT` TEXT, " +
                    "`EXPIRATION_DATE` INTEGER, " +
                    "`PAYLOAD` TEXT" +
                    ")");
        }
    };


    /**
     * Both tables are created in the same step, so a database leaving version 4 gets both before
     * it reaches version 5.
     */
    @NonNull
    final static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionBasedMessage` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`MESSAGE_ID` TEXT, " +
                    "`MESSAGE_PAYLOAD` TEXT" +
                    ")");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionBasedJobInfo` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`JOB_ID` TEXT, " +
                    "`NOTIFICATION_ID` TEXT, " +
                    "`DISPLAY_TIME_IN_MILLIS` INTEGER" +
                    ")");
        }
    };

    /**
     * The 5-to-6 and 6-to-7 steps have empty bodies but still give Room a path between those
     * versions. This lets it raise the version number without changing the schema.
     */
    @NonNull
    final static Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    @NonNull
    final static Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    /**
     * Creates the table that the key-value upsert, delete and select statements in this package
     * use. key is the NOT NULL primary key, so there is one row per key, and each typed value sits
     * in its own nullable column.
     */
    @NonNull
    final static Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (" +
                    "`key` TEXT NOT NULL, " +
                    "`string_value` TEXT, " +
                    "`integer_value` INTEGER, " +
                    "`long_value` INTEGER, " +
                    "`float_value` REAL, " +
                    "`boolean_value` INTEGER, " +
                    "PRIMARY KEY(`key`)" +
                    ")");
        }
    };

    /**
     * Each crash is kept as a single PAYLOAD text column beside its id.
     */
    final static Migration migration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Crash` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`PAYLOAD` TEXT" +
                    ")");
        }
    };

    /**
     * Stores one row per display, with its date as an INTEGER. Nothing here makes INAPP_ID unique,
     * so the same id can appear in many rows.
     */
    final static Migration migration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `DisplayedInAppRecord` (" +
                    "" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`INAPP_ID` TEXT, " +
                    "`DISPLAY_DATE` INTEGER, " +
                    "`SESSION_ID` TEXT," +
                    "`DEVICE_ID` TEXT, " +
                    "`CUSTOMER_ID` TEXT" +
                    ")");
        }
    };

    /**
     * Uses the same column pattern as DisplayedInAppRecord, but keyed by NOTIFICATION_ID instead
     * of INAPP_ID.
     */
    final static Migration migration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActionBasedDisplayInfo` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`NOTIFICATION_ID` TEXT, " +
                    "`DISPLAY_DATE` INTEGER, " +
                    "`DEVICE_ID` TEXT, " +
                    "`CUSTOMER_ID` TEXT" +
                    ")");
        }
    };

    /**
     * SQLite needs a non-null default to add a NOT NULL column to an existing table, so rows
     * already present receive 0 for GLOBAL_CAPPING_EXCLUDED.
     */
    final static Migration migration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `DisplayedInAppRecord` " +
                    "ADD COLUMN GLOBAL_CAPPING_EXCLUDED INTEGER NOT NULL DEFAULT 0");
        }
    };
}

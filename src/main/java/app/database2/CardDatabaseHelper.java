/*
 * Creates and migrates the SQLite schema of a card store. onCreate builds the
 * environment_container, card_profiles_list, suk_list, card_transaction_list and mobile_keys
 * tables. onUpgrade picks migration steps from the old version number. Both depend on storage
 * already holding a McbpDatabase: onCreate locks on it, and onUpgrade takes its listener, context
 * and crypto to run each DatabaseUpgradeStep through an UpgradeRunner. In every path that
 * migrates, onUpgrade then passes that runner to upgradeDatabase.
 */
package app.database2;

import app.database.DatabaseUpgradeStep;

import upgrade.UpgradeRunner;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.PrintStream;

public final class CardDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Must be set before the framework calls onCreate or onUpgrade; a null value fails on the
     * synchronized block or the cast.
     */
    public McbpStore storage;

    public CardDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Locks on the same McbpDatabase object the store uses, so table creation is not
        // interleaved with other work synchronized on it.
        synchronized ((McbpDatabase) this.storage) {
            db.execSQL("CREATE TABLE " + "environment_container" + " (" + "cms_mpa_id" + " " + "TEXT" + " UNIQUE, " + "cms_provider_id" + " " + "TEXT" + " UNIQUE, " + "remote_url" + " " + "TEXT" + ", " + "mpa_fgp" + " " + "BLOB" + ", " + "alcd" + " " + "TEXT" + ", " + "mno" + " " + "TEXT" + " " + ", " + "latitude" + " " + "DOUBLE" + " " + ", " + "longitude" + " " + "DOUBLE" + " " + ", " + "wsp_name" + " TEXT , " + "wallet_pin_state" + " INTEGER" + "); ");
            // card_id is the primary key, so each card has a single profile row; send_log_status
            // starts at 0 when not given.
            db.execSQL("CREATE TABLE " + "card_profiles_list" + " (" + "card_id" + " " + "TEXT" + " PRIMARY KEY NOT NULL, " + "card_state" + " " + "INTEGER" + " NOT NULL, " + "card_data" + " " + "BLOB" + " " + "NOT NULL, " + "card_pin_state" + " " + "INTEGER" + " " + "NOT NULL, " + "profile_version" + " " + "TEXT" + " " + "NOT NULL, " + "wallet_data" + " " + "BLOB" + " " + "NULL, " + "luk_expiry_date" + " " + "TEXT" + " " + "NULL, " + "send_log_status" + " " + "INTEGER" + " DEFAULT 0" + "); ");
            // Rows are keyed on card_id plus atc, so two rows for one card with the same atc are
            // rejected.
            db.execSQL("CREATE TABLE " + "suk_list" + " (" + "card_id" + " " + "TEXT" + " NOT NULL, " + "suk_id" + " " + "TEXT" + " NOT NULL, " + "suk_status" + " " + "INTEGER" + " NOT NULL, " + "atc" + " " + "INTEGER" + ", " + "time_stamp" + " " + "TEXT" + " NOT NULL, " + "suk" + " " + "BLOB" + " NOT NULL, " + "PRIMARY KEY (" + "card_id" + "," + "atc" + ")" + "); ");
            // trans_log_id is assigned by SQLite and increases with each insert, giving each
            // transaction row its own id.
            db.execSQL("CREATE TABLE " + "card_transaction_list" + " (" + "trans_log_id" + " " + "INTEGER" + " PRIMARY KEY AUTOINCREMENT, " + "time_stamp" + " " + "INTEGER" + " NOT NULL, " + "transaction_id" + " " + "TEXT" + ", " + "card_id" + " " + "TEXT" + " NOT NULL, " + "transaction_data" + " " + "BLOB" + " NOT NULL " + ");");
            // A key set holds at most one value per key type, because of the composite key.
            db.execSQL("CREATE TABLE " + "mobile_keys" + " (" + "mobile_keyset_id" + " " + "TEXT" + ", " + "mobile_key_type" + " " + "TEXT" + " NOT NULL, " + "mobile_key_value" + " " + "BLOB" + " NOT NULL, " + "PRIMARY KEY (" + "mobile_keyset_id" + "," + "mobile_key_type" + ")" + "); ");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        McbpDatabase feature = (McbpDatabase) this.storage;
        UpgradeRunner runner = new UpgradeRunner(feature.listener);
        DatabaseUpgradeStep transactionLogStep = DatabaseUpgradeStep.UPGRADE_TRANSACTION_LOG;
        DatabaseUpgradeStep oneZeroSeriesStep = DatabaseUpgradeStep.UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES;
        Context context = feature.context;
        // Old versions 2 and 65541 run all three steps in this order before the final
        // upgradeDatabase.
        if (oldVersion == 2 || oldVersion == 65541) {
            runner.forStep(DatabaseUpgradeStep.UPGRADE_IMEI_TO_ANDROID_ID).run(db, context, feature.crypto);
            runner.forStep(transactionLogStep).run(db, context, feature.crypto);
            runner.forStep(oneZeroSeriesStep).run(db, context, feature.crypto);
            feature.upgradeDatabase(runner, db);
        } else if (oldVersion == 3 || oldVersion == 65542) {
            runner.forStep(transactionLogStep).run(db, context, feature.crypto);
            runner.forStep(oneZeroSeriesStep).run(db, context, feature.crypto);
            feature.upgradeDatabase(runner, db);
        } else if (oldVersion == 2 || oldVersion == 65541 || oldVersion == 3 || oldVersion == 65542 || oldVersion >= 65792) {
            // The two ranges join into 65792 through 66303; for example, 66000 runs the one-one
            // series step and then upgradeDatabase.
            if ((oldVersion >= 65792 && oldVersion < 66048) || (oldVersion >= 66048 && oldVersion < 66304)) {
                runner.forStep(DatabaseUpgradeStep.UPGRADE_SEPARATE_MODULE_FOR_ONE_ONE_SERIES).run(db, context, feature.crypto);
                feature.upgradeDatabase(runner, db);
            } else if (oldVersion >= 66304 && oldVersion < 131072) {
                feature.upgradeDatabase(runner, db);
            } else {
                // For 131072 and above, nothing is migrated and only a message is printed to
                // standard output.
                PrintStream printStream = System.out;
                printStream.println("No upgrade needed from " + oldVersion + " version to " + newVersion);
            }
        } else {
            // Every other old version, such as 1, 4 or 65791, runs only the one-zero series step
            // and then upgradeDatabase.
            runner.forStep(oneZeroSeriesStep).run(db, context, feature.crypto);
            feature.upgradeDatabase(runner, db);
        }
    }
}

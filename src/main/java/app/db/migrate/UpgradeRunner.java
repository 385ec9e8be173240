/*
 * Applies four database upgrade steps in a fixed order. Each step is built by the factory from an
 * UpgradeCase and receives the same database, along with this runner's context and callback
 * fields.
 */
package app.db.migrate;

import app.registry.TaggedLogger;
import app.request.DatabaseHandle;
import schema.UpgradeCase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class UpgradeRunner {

    public final TaggedLogger logger = TaggedLogger.forTag("DATABASE UPGRADE");

    /**
     * context and callback should be set before runUpgrades, because they are passed to every step
     * as they are.
     */
    public Context context;
    public DatabaseHandle callback;
    public SQLiteDatabase database;

    /**
     * Steps run in sequence with no transaction here, so an exception from one stops those after
     * it and leaves the earlier steps applied.
     */
    public final void runUpgrades(UpgradeFactory factory, SQLiteDatabase database) {
        DatabaseUpgrade profileCreationUpgrade = factory.createUpgrade(UpgradeCase.UPGRADE_TRANSACTION_LOG);
        profileCreationUpgrade.upgrade(database, context, callback);

        DatabaseUpgrade oneZeroSeriesUpgrade = factory.createUpgrade(UpgradeCase.UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES);
        oneZeroSeriesUpgrade.upgrade(database, context, callback);

        DatabaseUpgrade multiAppUpgrade = factory.createUpgrade(UpgradeCase.UPGRADE_TWO_ZERO_STRUCTURE);
        multiAppUpgrade.upgrade(database, context, callback);

        DatabaseUpgrade twoTwoTamperDetectionUpgrade = factory.createUpgrade(UpgradeCase.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION);
        twoTwoTamperDetectionUpgrade.upgrade(database, context, callback);
    }
}

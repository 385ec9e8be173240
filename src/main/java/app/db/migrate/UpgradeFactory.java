/*
 * Maps an UpgradeCase to the DatabaseUpgrade strategy that performs that step, building a new
 * strategy object on every call. The session given to the constructor is passed unchanged to each
 * strategy that takes one (cases 0, 2, 3, 4 and 5). The case 6 branch also looks up a registry
 * instance by a name decoded at runtime.
 */
package app.db.migrate;

import android.view.ViewConfiguration;

import app.registry.InstanceRegistry2;

import com.sylatix.mpsdk.implementation.x_2;

import schema.CardType2;
import schema.UpgradeCase;

public final class UpgradeFactory {

    public final InstanceRegistry2 logger;
    public final x_2 sdkSession;

    public UpgradeFactory(x_2 sdkSession) {
        this.logger = InstanceRegistry2.getInstance("DATABASE UPGRADE");
        this.sdkSession = sdkSession;
    }

    public final DatabaseUpgrade createUpgrade(UpgradeCase upgradeCase) {
        DatabaseUpgrade upgradeStrategy;
        "Upgrade Case : ".concat(String.valueOf(upgradeCase));
        this.logger.getClass();
        // The switch is on the enum's ordinal, so the mapping follows the declaration order of
        // UpgradeCase. Inserting or reordering constants there changes which strategy each case
        // gets.
        switch (upgradeCase.ordinal()) {
            case 0:
                upgradeStrategy = new EncryptedRowMigrator(this.sdkSession);
                break;
            case 1:
                upgradeStrategy = new RecordTableUpgrade();
                break;
            case 2:
                // Cases 2 and 3 both build a ProfileMigrator and differ only in the CardType2 they
                // pass.
                upgradeStrategy = new ProfileMigrator(CardType2.ONE_ZERO_SERIES, this.sdkSession);
                break;
            case 3:
                upgradeStrategy = new ProfileMigrator(CardType2.ONE_ONE_SERIES, this.sdkSession);
                break;
            case 4:
                upgradeStrategy = new CardDatabaseHelper(this.sdkSession);
                break;
            case 5:
                upgradeStrategy = new SecureDbSetup(this.sdkSession);
                break;
            case 6:
                upgradeStrategy = new TransactionUpgrade();
                // the registry name is decoded at runtime into decoded[0]
                int offset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] decoded = new Object[1];
                TransactionUpgrade.decodeString("", offset, decoded);
                InstanceRegistry2.getInstance(((String) decoded[0]).intern());
                break;
            default:
                // Any ordinal past 6 lands here, so a newly added UpgradeCase fails with this
                // exception until it gets its own branch.
                throw new UnsupportedOperationException("unable to upgrade database from unknown version " + upgradeCase);
        }
        return upgradeStrategy;
    }

}

/*
 * Rewrites old-format in-app registry records in the SDK's shared preferences. Each entry whose
 * value is a String is replaced by a boolean true, stored under the key and value joined by a
 * pipe.
 */
package com.valranix.appconnect.sdk.iamessaging;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;

import java.util.Map;

import app.secure.AppUtils;

final class InAppMessageRegistryMigration {

    @NonNull
    private final AppConnectPreferences preferences;

    public InAppMessageRegistryMigration(@NonNull AppConnectPreferences appConnectPreferences) {
        this.preferences = appConnectPreferences;
    }

    public final void migrateRegistryRecords() {
        for (Map.Entry<String, ?> entry : this.preferences.getPreferences().getAll().entrySet()) {
            // Non-string entries are left alone, so a second run skips records already migrated to
            // booleans. For example, key m1 with value s9 becomes key m1|s9 set to true.
            if (entry.getValue() instanceof String) {
                String key = entry.getKey();
                String newKey = AppUtils.newConcatBuilder(key, "|").append(entry.getValue()).toString();
                new ConnectTaggedLog(ConnectCommonLog.getInstance(), "InAppMessageRegistryMigration").verbose(String.format("An outdated in-app registry record is found. key: %1s value %2s. Migrating to: %3s", key, entry.getValue(), newKey));
                // Each record is removed and rewritten in a single editor transaction, written
                // with apply rather than commit.
                this.preferences.getPreferences().edit().remove(key).putBoolean(newKey, true).apply();
            }
        }
    }
}

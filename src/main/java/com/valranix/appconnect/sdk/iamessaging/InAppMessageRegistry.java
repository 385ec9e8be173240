package com.valranix.appconnect.sdk.iamessaging;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * The per-instance record of in-app displays that the "once" triggers check, in the SDK's
 * preferences: one boolean entry per record under "key|value" (the form InAppMessageRegistryMigration
 * migrates older entries to).
 */
public final class InAppMessageRegistry extends AppConnectPreferences {

    public InAppMessageRegistry(@NonNull final AppConnectSharedPreferencesProvider preferencesProvider,
                                @NonNull final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    /**
     * Opened for an in-app message; records of the older form are migrated first.
     */
    InAppMessageRegistry(@NonNull final ApplicationContextProvider contextProvider, @NonNull final String instanceId) {
        this(new AppConnectSharedPreferencesProvider(contextProvider.getContext()), instanceId);
        new InAppMessageRegistryMigration(this).migrateRegistryRecords();
    }

    @NonNull
    @Override
    public String getFileName() {
        return "AppConnectInAppMessageRegistry";
    }

    boolean hasRecord(final String key, final String value) {
        return getPreferences().getBoolean(key + "|" + value, false);
    }

    void addRecord(final String key, final String value) {
        getPreferences().edit().putBoolean(key + "|" + value, true).apply();
    }

    void removeRecord(final String key, final String value) {
        getPreferences().edit().remove(key + "|" + value).apply();
    }
}

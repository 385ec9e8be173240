/*
 * Moves stored settings into their instance-scoped locations. Each move is guarded by a flag that
 * defaults to true, so it runs on every call until it has completed once.
 * applyMigrationForCustomerId reads a customer id from an instance-scoped preferences file and
 * writes it to the key-value database on a new thread. Its flag is turned off and the old file is
 * cleared only when the database reports success. applyMigrationForMultipleInstance copies nine
 * preference groups from their unscoped files into the files for the given instance id, clears the
 * unscoped files, and then turns off one global flag.
 */
package com.valranix.appconnect.sdk;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.analytics.screentracking.ActivityTrackerPreferences;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingPreferences;
import com.valranix.appconnect.sdk.analytics.session.SessionPreferences;
import com.valranix.appconnect.sdk.core.customer.CustomerPreferences;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStatePreferences;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageRegistry;
import com.valranix.appconnect.sdk.location.LocationStatePreferences;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Internal implementation of {@link AppConnectSharedPreferencesMigrationHelper}.
 */
final class PreferencesMigrationHelper implements AppConnectSharedPreferencesMigrationHelper {

    /**
     * Returns early without changing any stored value when the flag is already off or no old
     * customer id is stored; the flag and the old data are changed only later, from the database
     * callback.
     */
    @Override
    public void applyMigrationForCustomerId(
            @NonNull final AppConnectSharedPreferencesProvider preferencesProvider,
            @NonNull final AppConnectDBI dbi,
            @NonNull final String instanceId,
            @NonNull final Logger logger) {
        // The state file name is the instance id followed by a fixed suffix, so every instance
        // keeps its own flag; a missing flag reads as true, meaning the migration is still
        // pending.
        final SharedPreferences migrationStatePreferences = preferencesProvider
                .getSharedPreferences(instanceId +
                        "7d5f2a54cb47d8271d47232226ba122ef6dea68d");

        if (!migrationStatePreferences.getBoolean("2aa3131c7bf6e7b5d937f4c9bc2de6066665e9c0", true)) {
            logger.debug("Customer id migration not required, skipping");
            return;
        }

        final SharedPreferences customerPreferences = preferencesProvider
                .getSharedPreferences(instanceId + "5d56987ce45da086d03e1c67da21ab7afa4776ca");

        // A missing value falls back to the empty string, which the next check treats as nothing
        // to migrate; the flag stays on in that case.
        final String oldCustomerId = customerPreferences.getString("eabbb209e71ef6e4eb07836ee7e9fd614be62313", "");

        if (TextUtils.isEmpty(oldCustomerId)) {
            logger.debug("Customer id migration not required, skipping");
            return;
        }

        // The database write starts on a new thread, so this method returns before the migration
        // has finished, and callers cannot rely on the value being in the database yet.
        new Thread(() -> migrateCustomerIdToDbi(
                dbi,
                oldCustomerId,
                logger,
                migrationStatePreferences,
                customerPreferences
        )).start();
    }

    private static void migrateCustomerIdToDbi(
            @NonNull final AppConnectDBI dbi,
            @NonNull final String oldCustomerId,
            @NonNull final Logger logger,
            @NonNull final SharedPreferences migrationStatePreferences,
            @NonNull final SharedPreferences customerPreferences) {
        // The callback receives whether the write succeeded and passes that to
        // onCustomerIdMigrated, which decides whether the old data may be removed.
        dbi.getKeyValueDBI().setString(KeyValueDBI.Key.CustomerId,
                oldCustomerId,
                aBoolean -> onCustomerIdMigrated(
                        logger,
                        migrationStatePreferences,
                        customerPreferences,
                        aBoolean));
    }

    private static void onCustomerIdMigrated(
            @NonNull final Logger logger,
            @NonNull final SharedPreferences migrationStatePreferences,
            @NonNull final SharedPreferences customerPreferences,
            @NonNull final Boolean success) {
        // A failure is logged and returns early, so the flag and the old value are kept and the
        // migration is tried again on a later call.
        if (success) {
            logger.debug("Customer id migration completed successfully");
        } else {
            logger.error("Customer id migration did not succeed");
            return;
        }

        // The flag is turned off first and the old customer file is emptied after it; apply writes
        // both to disk asynchronously.
        migrationStatePreferences
                .edit()
                .putBoolean("2aa3131c7bf6e7b5d937f4c9bc2de6066665e9c0", false)
                .apply();
        customerPreferences.edit()
                .clear()
                .apply();
    }

    /**
     * The flags are written with commit, which writes synchronously; the lint annotation silences
     * the warning about that call.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void applyMigrationForMultipleInstance(
            @NonNull final AppConnectSharedPreferencesProvider preferencesProvider,
            @NonNull final String instanceId) {
        // This state file has a fixed name with no instance id, so its flag is shared by all
        // instances: once any instance finishes, calls for other instance ids return at once.
        final SharedPreferences migrationStatePreferences = preferencesProvider
                .getSharedPreferences("e2435edfba8c6f3c8d84cc6b9d1050e37a44ee4d");

        if (!migrationStatePreferences.getBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", true)) {
            return;
        }

        // Each settings class is built twice: with the instance id for the target file, and with
        // an empty id for the unscoped source file.
        final ActivityTrackerPreferences activityTrackerPreferences =
                new ActivityTrackerPreferences(preferencesProvider, instanceId);
        final ActivityTrackerPreferences activityTrackerPreferencesDefault =
                new ActivityTrackerPreferences(preferencesProvider, "");

        final DevicePreferences devicePreferences =
                new DevicePreferences(preferencesProvider, instanceId);
        final DevicePreferences devicePreferencesDefault =
                new DevicePreferences(preferencesProvider, "");

        final InAppMessageRegistry inAppMessageRegistry =
                new InAppMessageRegistry(preferencesProvider, instanceId);
        final InAppMessageRegistry inAppMessageRegistryDefault =
                new InAppMessageRegistry(preferencesProvider, "");

        final LocationStatePreferences locationStatePreferences =
                new LocationStatePreferences(preferencesProvider, instanceId);
        final LocationStatePreferences locationStatePreferencesDefault =
                new LocationStatePreferences(preferencesProvider, "");

        final RateLimitingPreferences rateLimitingPreferences =
                new RateLimitingPreferences(preferencesProvider, instanceId);
        final RateLimitingPreferences rateLimitingPreferencesDefault =
                new RateLimitingPreferences(preferencesProvider, "");

        final ScreenTrackingPreferences screenTrackingPreferences =
                new ScreenTrackingPreferences(preferencesProvider, instanceId);
        final ScreenTrackingPreferences screenTrackingPreferencesDefault =
                new ScreenTrackingPreferences(preferencesProvider, "");

        final SdkStatePreferences sdkStatePreferences =
                new SdkStatePreferences(preferencesProvider, instanceId);
        final SdkStatePreferences sdkStatePreferencesDefault =
                new SdkStatePreferences(preferencesProvider, "");

        final SessionPreferences sessionPreferences =
                new SessionPreferences(preferencesProvider, instanceId);
        final SessionPreferences sessionPreferencesDefault =
                new SessionPreferences(preferencesProvider, "");

        final CustomerPreferences customerPreferences =
                new CustomerPreferences(preferencesProvider, instanceId);
        final CustomerPreferences customerPreferencesDefault =
                new CustomerPreferences(preferencesProvider, "");

        final List<SharedPreferencesPair> preferencesPairs = Arrays.asList(
                new SharedPreferencesPair(activityTrackerPreferences.getPreferences(),
                        activityTrackerPreferencesDefault.getPreferences()),
                new SharedPreferencesPair(devicePreferences.getPreferences(),
                        devicePreferencesDefault.getPreferences()),
                new SharedPreferencesPair(inAppMessageRegistry.getPreferences(),
                        inAppMessageRegistryDefault.getPreferences()),
                new SharedPreferencesPair(locationStatePreferences.getPreferences(),
                        locationStatePreferencesDefault.getPreferences()),
                new SharedPreferencesPair(rateLimitingPreferences.getPreferences(),
                        rateLimitingPreferencesDefault.getPreferences()),
                new SharedPreferencesPair(screenTrackingPreferences.getPreferences(),
                        screenTrackingPreferencesDefault.getPreferences()),
                new SharedPreferencesPair(sdkStatePreferences.getPreferences(),
                        sdkStatePreferencesDefault.getPreferences()),
                new SharedPreferencesPair(sessionPreferences.getPreferences(),
                        sessionPreferencesDefault.getPreferences()),
                new SharedPreferencesPair(customerPreferences.getPreferences(),
                        customerPreferencesDefault.getPreferences())
        );

        for (final SharedPreferencesPair pair : preferencesPairs) {
            final SharedPreferences namedPrefs = pair.getInstancePreferences();
            final SharedPreferences defaultPrefs = pair.getDefaultPreferences();
            final SharedPreferences.Editor editor = namedPrefs.edit();

            // Every stored entry is copied and overwrites any value with the same key in the
            // instance file. Only String, Integer, Long, Float and Boolean values are copied; any
            // other type, such as a string set, is not carried over and is removed when the source
            // is cleared below.
            for (Map.Entry<String, ?> entry : defaultPrefs.getAll().entrySet()) {
                final String key = entry.getKey();
                final Object _value = entry.getValue();
                if (_value instanceof String) {
                    editor.putString(key, (String) _value);
                } else if (_value instanceof Integer) {
                    editor.putInt(key, (int) _value);
                } else if (_value instanceof Long) {
                    editor.putLong(key, (long) _value);
                } else if (_value instanceof Float) {
                    editor.putFloat(key, (float) _value);
                } else if (_value instanceof Boolean) {
                    editor.putBoolean(key, (boolean) _value);
                }
            }

            // The copied entries and a false flag under the same key are committed synchronously,
            // so the source file is cleared only after that commit call has returned.
            editor.putBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", false).commit();
            defaultPrefs.edit().clear().apply();
        }
        // Set only after all nine pairs have been processed, and committed synchronously so that
        // the next call sees the flag turned off.
        migrationStatePreferences
                .edit()
                .putBoolean("7171b16d2e347ecc2a369000a6d74e05578d498d", false)
                .commit();
    }
}

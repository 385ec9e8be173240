package io.codevo.octopus.internal;

import app.telemetry.BaseRequest;
import app.telemetry.ConfigConstants;
import app.telemetry.ListPayload;
import app.telemetry.ShellRunner;
import app.telemetry.TaskResultCallback;
import app.telemetry.ValuePair;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkChecksumCheck extends BaseRequest {

    /**
     * The context
     */
    public final Context context;

    public ApkChecksumCheck(Context context) {
        this.context = context;
    }

    /**
     * Baseline-and-compare check. On the first run, or after the version code changes, the current
     * CRCs are stored and the result is clean. On the same version, each stored CRC that differs
     * from the current one is reported with both the stored and the current value.
     */
    @Override
    public final void check(TaskResultCallback callback) {
        final String preferenceFileKey = ShellRunner.cipherY.a();
        final SharedPreferences preferences = this.context.getSharedPreferences(preferenceFileKey, Context.MODE_PRIVATE);
        try {
            final PackageManager packageManager = this.context.getPackageManager();
            final String thisPackageName = this.context.getPackageName();
            final PackageInfo thisPackage = packageManager.getPackageInfo(thisPackageName, 0);
            final long version;
            // getLongVersionCode exists from API 28; older levels only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = thisPackage.getLongVersionCode();
            } else {
                version = thisPackage.versionCode;
            }

            final String versionKey = ConfigConstants.setting16.a();
            if (preferences.contains(versionKey)) {
                final long storedVersion = preferences.getLong(versionKey, -1);
                if (storedVersion == version) {
                    final long deviceEntryCrc = this.getEntryCrc();
                    final long deviceAlternateCrc = this.getAlternateEntryCrc();

                    List<ValuePair<String>> suspicious = new ArrayList<>();

                    final String entryCrcKey = ConfigConstants.setting17.a();
                    final long storedEntryCrc = preferences.getLong(entryCrcKey, -1);
                    // Only positive stored CRCs are compared. A non-positive CRC is never saved,
                    // so a key that was never written reads -1 and is skipped.
                    if (storedEntryCrc > 0) {
                        if (storedEntryCrc != deviceEntryCrc) {
                            final ValuePair<String> detail = new ValuePair<>(ConfigConstants.setting19.a(), String.valueOf(storedEntryCrc), String.valueOf(deviceEntryCrc));
                            suspicious.add(detail);
                        }
                    }

                    final String alternateCrcKey = ConfigConstants.setting18.a();
                    final long storedAlternateCrc = preferences.getLong(alternateCrcKey, -1);
                    if (storedAlternateCrc > 0) {
                        if (storedAlternateCrc != deviceAlternateCrc) {
                            final ValuePair<String> detail = new ValuePair<>(ConfigConstants.setting20.a(), String.valueOf(storedAlternateCrc), String.valueOf(deviceAlternateCrc));
                            suspicious.add(detail);
                        }
                    }

                    // Findings return early; otherwise control falls through to the clean result
                    // below.
                    if (!suspicious.isEmpty()) {
                        callback.onResult(new ListPayload(suspicious, false));
                        return;
                    }
                } else {
                    // The version changed, so the baseline is rewritten and the result is clean;
                    // an app update never shows as a mismatch.
                    this.saveVersionAndCrcs(version, preferences);
                }
            } else {
                this.saveVersionAndCrcs(version, preferences);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // ignored
        }
        // A NameNotFoundException for this app's own package also ends here as a clean result.
        callback.onResult(new ListPayload(null, true));
    }

    @Override
    public final String getId() {
        return ShellRunner.cipherZ.a();
    }

    /**
     * Reads and returns the CRC of the second watched APK entry.
     *
     * @return The CRC of the APK entry, or -1 if the APK cannot be read
     */
    public final long getAlternateEntryCrc() {
        long crc = -1;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getPackageCodePath());
            final ZipEntry zipEntry = zipFile.getEntry(ConfigConstants.setting15.a());

            if (zipEntry != null) {
                crc = zipEntry.getCrc();
            }
        } catch (IOException ignored) {
            // ignored
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception ignored2) {
                    // ignored
                }
            }
        }

        return crc;
    }

    /**
     * Reads and returns the CRC of the first watched APK entry.
     *
     * @return The CRC of the APK entry, or -1 if the APK cannot be read
     */
    public final long getEntryCrc() {
        long crc = -1;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getPackageCodePath());
            final ZipEntry zipEntry = zipFile.getEntry(ConfigConstants.setting14.a());

            if (zipEntry != null) {
                crc = zipEntry.getCrc();
            }
        } catch (IOException ignored) {
            // ignored
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception ignored2) {
                    // ignored
                }
            }
        }

        return crc;
    }

    /**
     * Saves version value and CRC values to the storage
     *
     * @param version     Version value to be saved
     * @param preferences Storage object
     */
    @SuppressLint("ApplySharedPref")
    public final void saveVersionAndCrcs(long version, SharedPreferences preferences) {
        final long entryCrc = this.getEntryCrc();
        final long alternateCrc = this.getAlternateEntryCrc();

        final SharedPreferences.Editor editor = preferences.edit();

        // A CRC that is not positive, such as the -1 from a failed read, is not written. Any
        // earlier stored value for that key stays in place.
        if (alternateCrc > 0) {
            final String alternateCrcKey = ConfigConstants.setting18.a();
            editor.putLong(alternateCrcKey, alternateCrc);
        }

        if (entryCrc > 0) {
            final String entryCrcKey = ConfigConstants.setting17.a();
            editor.putLong(entryCrcKey, entryCrc);
        }

        final String versionKey = ConfigConstants.setting16.a();
        // The version goes into the same edit, so all keys are applied together on commit.
        editor.putLong(versionKey, version);

        // commit writes synchronously, so the baseline is on disk before check sends its result.
        editor.commit();
    }
}

/*
 * Compares this app's version code, a fixed target value and its first-install time with values
 * that earlier runs saved in private SharedPreferences. On the first run each value is only
 * recorded. A current value lower than the stored one is reported as an old/new pair; a higher one
 * replaces the stored value. Any change in install time is reported, and the stored time is not
 * replaced. All edits are committed before the result is delivered.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseTrackingTask;
import app.telemetry.EncryptedKeys;
import app.telemetry.ListPayload;
import app.telemetry.ProfileSettings;
import app.telemetry.TaskResultCallback;
import app.telemetry.ValuePair;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class VersionTrackingCheck extends BaseTrackingTask {

    public final Context context;

    public VersionTrackingCheck(Context context) {
        this.context = context;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final void run(TaskResultCallback callback) {
        final PackageInfo info = PackageUtils.getPackageInfoOrNull(context, context.getPackageName());
        // If this app's own PackageInfo cannot be read, nothing is stored or compared and an empty
        // result is delivered.
        if (info == null) {
            callback.deliver(new ListPayload(
                    null,
                    true
            ));
            return;
        }

        final ArrayList<ValuePair> evidence = new ArrayList<>();

        final SharedPreferences pm = context.getSharedPreferences((String) ProfileSettings.cipherY.decode(), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pm.edit();
        final long versionCode;
        // getLongVersionCode was added in API 28 and also carries the major version in its high
        // bits; older releases only have the int versionCode.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = info.getLongVersionCode();
        } else {
            versionCode = info.versionCode;
        }

        final String versionCodeKey = (String) EncryptedKeys.sealedKeyP.decode();
        final long lastVersionCode = pm.getLong(versionCodeKey, -1);
        if (lastVersionCode < 0) {
            editor.putLong(versionCodeKey, versionCode);
        } else if (lastVersionCode > versionCode) {
            evidence.add(new ValuePair(
                    (String) EncryptedKeys.sealedKeyS.decode(),
                    String.valueOf(lastVersionCode),
                    String.valueOf(versionCode)
            ));
        } else if (lastVersionCode < versionCode) {
            editor.putLong(versionCodeKey, versionCode);
        }

        final long targetSdkVersion = 69;
        final String targetSdkKey = (String) EncryptedKeys.sealedKeyQ.decode();
        final long lastTargetSdkVersion = pm.getLong(targetSdkKey, -1);
        if (lastTargetSdkVersion < 0) {
            editor.putLong(targetSdkKey, targetSdkVersion);
        } else if (lastTargetSdkVersion > targetSdkVersion) {
            evidence.add(new ValuePair(
                    (String) EncryptedKeys.sealedKeyT.decode(),
                    String.valueOf(lastTargetSdkVersion),
                    String.valueOf(targetSdkVersion)
            ));
        } else if (lastTargetSdkVersion < targetSdkVersion) {
            editor.putLong(targetSdkKey, targetSdkVersion);
        }

        final String firstInstallTimeKey = (String) EncryptedKeys.sealedKeyR.decode();
        final long lastFirstInstallTime = pm.getLong(firstInstallTimeKey, -1);
        final long firstInstallTime = info.firstInstallTime;
        if (lastFirstInstallTime < 0) {
            editor.putLong(firstInstallTimeKey, firstInstallTime);
        } else if (lastFirstInstallTime != firstInstallTime) {
            evidence.add(new ValuePair(
                    (String) EncryptedKeys.sealedKeyU.decode(),
                    String.valueOf(lastFirstInstallTime),
                    String.valueOf(firstInstallTime)
            ));
        }

        // commit() writes synchronously, which is why the ApplySharedPref lint is suppressed; it
        // runs even when nothing was put.
        editor.commit();

        if (evidence.isEmpty()) {
            callback.deliver(new ListPayload(
                    null,
                    true
            ));
        } else {
            callback.deliver(new ListPayload(
                    evidence,
                    false
            ));
        }
    }

    @Override
    public final String getId() {
        return (String) ProfileSettings.cipherAa.decode();
    }
}

/*
 * Tracks the SIM serial number across runs by storing it in shared preferences. Each run reports
 * whether the serial is new, unchanged, unreadable or changed, and whether the phone-state
 * permission was lost. The stored flag, its presence and the previous serial are all read before
 * any write, so a reported pair always holds the value from before this run. Writes use commit,
 * which completes before the callback is invoked.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppConfig;
import app.telemetry.BaseSyncTask;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigStrings;
import app.telemetry.FlaggedJsonObject;
import app.telemetry.NetworkConfig;
import app.telemetry.Periodic;
import app.telemetry.PlayServicesCheck;
import app.telemetry.PreferencesHolder;
import app.telemetry.TaskResultCallback;
import app.telemetry.ValuePair;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class SimSerialCheck extends BaseSyncTask {

  public final Context context;

  static {
    final String simState = NetworkConfig.obfuscatedA.decode();
  }

  public SimSerialCheck(final Context context) {
    this.context = context;
  }

  @Override
  public final void check(final TaskResultCallback callback) {
    // The SIM serial is not read on API level 29 and above
    if (Build.VERSION.SDK_INT >= 29) {
      callback.run(new FlaggedJsonObject(true, false, null));
      return;
    }
    final TelephonyManager telMgr =
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    if (telMgr == null) {
      callback.run(new FlaggedJsonObject(true, false, null));
      return;
    }

    final String simSerialKey = NetworkConfig.obfuscatedB.decode();
    final String simSerialSetKey = NetworkConfig.obfuscatedC.decode();
    final String prefsName = AppConfig.sealed01.decode();
    // A null decoded name selects a fallback file name built from the package prefix and a suffix.
    // In either case the preferences file is private to the app.
    final PreferencesHolder pref = prefsName == null
        ? new PreferencesHolder(context.getSharedPreferences(
            "io.codevo.octopus" + ConfigKeys3.prefsNameSuffix.decode(), Context.MODE_PRIVATE))
        : new PreferencesHolder(context.getSharedPreferences(prefsName, Context.MODE_PRIVATE));
    final SharedPreferences prefs = pref.prefs;
    final boolean simSerialSet = prefs.getBoolean(simSerialSetKey, false);
    final boolean previouslySeen = prefs.contains(simSerialKey);
    final String previousSimSerial = prefs.getString(simSerialKey, null);
    final boolean readPhoneStatePermission = PlayServicesCheck.isAvailable(
        context, Manifest.permission.READ_PHONE_STATE);
    if (readPhoneStatePermission) {
      String simSerial = telMgr.getSimSerialNumber();
      if (simSerial == null) {
        // Treating a missing serial as empty lets it be stored and compared as a string, and it
        // routes that case to the unreadable branch below.
        simSerial = "";
      }
      if (!simSerialSet) {
        pref.prefs.edit()
            .putBoolean(simSerialSetKey, true)
            .commit();
      }
      // On the first run with the permission, the serial is stored and reported with a null
      // previous value, because nothing was stored yet.
      if (!previouslySeen) {
        pref.prefs.edit()
            .putString(simSerialKey, simSerial)
            .commit();
        callback.run(new FlaggedJsonObject(true, false,
            new ValuePair<>(NetworkConfig.obfuscatedE.decode(), previousSimSerial, simSerial)));
      } else {
        // Case is ignored, so a stored A1 and a read a1 count as unchanged, and nothing is
        // written.
        if (ConfigStrings.equalsIgnoreCaseSafe(simSerial, previousSimSerial)) {
          callback.run(new FlaggedJsonObject(true, false, null));
        } else if (ConfigStrings.isEmptySequence(simSerial)) {
          // The stored serial is kept while no serial can be read
          callback.run(new FlaggedJsonObject(true, true, new ValuePair<>(
              NetworkConfig.obfuscatedD.decode(), previousSimSerial, simSerial)));
        } else {
          // With A1 stored and B2 read, B2 is saved and reported with A1 as the previous value, so
          // the next run that reads B2 counts as unchanged.
          pref.prefs.edit()
              .putString(simSerialKey, simSerial)
              .commit();
          callback.run(new FlaggedJsonObject(false, true, new ValuePair<>(
              NetworkConfig.obfuscatedD.decode(), previousSimSerial, simSerial)));
        }
      }
    } else {
      // After this reset, later runs without the permission take the else branch below until the
      // permission is granted again.
      if (simSerialSet) {
        // Permission was revoked after it had been granted: reset the flag
        pref.prefs.edit()
            .putBoolean(simSerialSetKey, false)
            .commit();
        NetworkConfig.obfuscatedI.decode();
        callback.run(new FlaggedJsonObject(false, false,
            new ValuePair<>(NetworkConfig.obfuscatedG.decode(), previousSimSerial, null)));
      } else {
        NetworkConfig.obfuscatedH.decode();
        callback.run(new FlaggedJsonObject(true, false,
            new ValuePair<>(NetworkConfig.obfuscatedF.decode(), previousSimSerial, null)));
      }
    }
  }

  @Override
  public final String getId() {
    return AppConfig.sealed02.decode();
  }
}

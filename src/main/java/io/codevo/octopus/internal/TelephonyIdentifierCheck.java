/*
 * On devices below Android 10 (Q), reads telephony identifiers and reports each one that equals or
 * fits a decoded reference value. The operator name and SIM operator are always compared. The
 * device ID, line number, subscriber ID, voicemail number and SIM serial are read only when
 * PlayServicesCheck.isAvailable accepts READ_PHONE_STATE. Each hit adds a field of key, "key is
 * value" text and value, and sets isEmulator. Any hit is reported in a ConfigPayload2 with that
 * flag; otherwise the default result is reported.
 */
package io.codevo.octopus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.telemetry.ConfigKeys;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.ConfigStrings;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.PlayServicesCheck;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public final class TelephonyIdentifierCheck extends DefaultResultProvider {
  public final Context context;

  public TelephonyIdentifierCheck(Context context) {
    this.context = context;
  }

  @Override
  public final String getId() {
    return ConfigKeys3.telephonyCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      callback.report(createDefault());
      return;
    }

    // isEmulator is set exactly where a field is added, so it is always true when the payload is
    // reported.
    boolean isEmulator = false;
    List<JsonValueField> values = new ArrayList<>();

    // When the service is null, no identifier is checked and the default result follows.
    TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (mgr != null) {
      // The live operator name is compared without regard to case, then read again for the field.
      if (ConfigStrings.equalsIgnoreCaseSafe(mgr.getNetworkOperatorName(), ConfigKeys.operatorPattern.decode())) {
        final String data = mgr.getNetworkOperatorName();
        final String key = ConfigKeys.operatorNameKey.decode();
        values.add(new JsonValueField(key, key + " is " + data, data));
        isEmulator = true;
      }
      if (ConfigStrings.equalsIgnoreCaseSafe(mgr.getSimOperator(), ConfigKeys.operatorPattern.decode())) {
        final String data = mgr.getSimOperator();
        final String key = ConfigKeys.simOperatorKey.decode();
        values.add(new JsonValueField(key, key + " is " + data, data));
        isEmulator = true;
      }

      if (PlayServicesCheck.isAvailable(context, Manifest.permission.READ_PHONE_STATE)) {
        final String id = mgr.getDeviceId();
        // A device ID counts when it is non-empty and is either all zeros, such as
        // 000000000000000, or one of the listed IDs. A value such as 0100 fails the zeros test.
        if (ConfigStrings.isNotEmptySequence(id) &&
            (id.matches("^0+$") || containsValue(ConfigKeys.ignoredDeviceIds.decode(), id))) {
          final String key = ConfigKeys.deviceIdKey.decode();
          values.add(new JsonValueField(key, key + " is " + id, id));
          isEmulator = true;
        }
        final String number = mgr.getLine1Number();
        // Each prefix test checks for null on its own, so a null number never matches.
        if ((number != null && number.startsWith(ConfigKeys.phonePrefix.decode().toString())) ||
            (number != null && number.startsWith(ConfigKeys.phonePrefix2.decode().toString()))) {
          final String key = ConfigKeys.phoneNumberKey.decode();
          values.add(new JsonValueField(key, key + " is " + number, number));
          isEmulator = true;
        }
        final String subscriberId = mgr.getSubscriberId();
        // The subscriber ID matches either by a decoded suffix or by a full match that ignores
        // case.
        if (((subscriberId != null) && subscriberId.endsWith(ConfigKeys.subscriberSuffix.decode().toString())) ||
            ConfigStrings.equalsIgnoreCaseSafe(subscriberId, (ConfigKeys.subscriberPattern.decode()))) {
          final String key = ConfigKeys.subscriberKey.decode();
          values.add(new JsonValueField(key, key + " is " + subscriberId, subscriberId));
          isEmulator = true;
        }
        final String voicemail = mgr.getVoiceMailNumber();
        // The voicemail number matches if it equals either of two decoded references, ignoring
        // case.
        if (ConfigStrings.equalsIgnoreCaseSafe(voicemail, (ConfigKeys.voicemailPattern.decode())) ||
            ConfigStrings.equalsIgnoreCaseSafe(voicemail, (ConfigKeys.voicemailPattern2.decode()))) {
          final String key = ConfigKeys.voicemailKey.decode();
          values.add(new JsonValueField(key, key + " is " + voicemail, voicemail));
          isEmulator = true;
        }
        final String simSerial = mgr.getSimSerialNumber();
        if (ConfigStrings.equalsIgnoreCaseSafe(simSerial, (ConfigKeys.simSerialPattern.decode()))) {
          final String key = ConfigKeys.simSerialKey.decode();
          values.add(new JsonValueField(key, key + " is " + simSerial, simSerial));
          isEmulator = true;
        }
      }
    }
    // Fields appear in check order: operator, SIM operator, device ID, line number, subscriber,
    // voicemail, SIM serial.
    if (!values.isEmpty()) {
      callback.report(new ConfigPayload2(false, isEmulator, values));
      return;
    }
    callback.report(createDefault());
  }

  // Tells whether the value equals one of the given entries.
  private static boolean containsValue(CharSequence[] entries, String value) {
    if (entries != null) {
      for (CharSequence entry : entries) {
        // A null entry matches only a null value; other entries are compared by their string form,
        // with case respected.
        if (entry != null ? value.equals(entry.toString()) : value == null) {
          return true;
        }
      }
    }
    return false;
  }
}

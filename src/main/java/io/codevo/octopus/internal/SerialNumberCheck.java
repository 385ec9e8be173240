/*
 * Checks whether the device serial number can be read and reports a flagged payload when it
 * cannot. A single field is prepared first, with a decoded key and description and a null value,
 * and attached to most failure reports. From Android 10 (Q) the check is skipped. On 8 and 9 it
 * uses Build.getSerial when PlayServicesCheck.isAvailable accepts READ_PHONE_STATE, and
 * Build.SERIAL otherwise. Below 8 it uses Build.SERIAL.
 */
package io.codevo.octopus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.DefaultResultProvider;
import app.telemetry.EncodedKeys;
import app.telemetry.JsonValueField;
import app.telemetry.PlayServicesCheck;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class SerialNumberCheck extends DefaultResultProvider {
  public final Context context;


  public SerialNumberCheck(Context context) {
    this.context = context;
  }

  @Override
  public final String getId() {
    return ConfigKeys3.serialCheckId.decode();
  }

  @Override
  @SuppressLint("MissingPermission")
  public final void check(TaskResultCallback callback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      callback.report(createDefault());
      return;
    }

    List<JsonValueField> values = new ArrayList<>();
    {
      final String key = EncodedKeys.serialKey.decode();
      final String data;
      // The field's value is always null; only its key and description carry data.
      data = null;
      values.add(new JsonValueField(key, EncodedKeys.serialDescription.decode(), data));
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      final Context context = this.context;
      if (context != null) {
        if (!PlayServicesCheck.isAvailable(context, Manifest.permission.READ_PHONE_STATE)) {
          // Without the permission, a null Build.SERIAL reports both flags false, with the field
          // attached.
          if (Build.SERIAL == null) {
            callback.report(new ConfigPayload2(false, false, values));
            return;
          }
          // Without the permission but with a non-null Build.SERIAL, the payload has its first
          // flag true and no fields.
          callback.report(new ConfigPayload2(true, false, null));
          return;
        }

        final String serial = Build.getSerial();

        // A null from getSerial is reported with the second flag set, unlike the Build.SERIAL
        // case.
        if (serial == null) {
          callback.report(new ConfigPayload2(false, true, values));
          return;
        }
      }
    } else {
      if (Build.SERIAL == null) {
        callback.report(new ConfigPayload2(false, false, values));
        return;
      }
    }
    // Reached when a serial was found, or on Android 8 and later when context is null.
    callback.report(createDefault());
  }
}

/*
 * Every ten seconds, calls a native method with four values from UnsafeAccess and reports each
 * returned string as a field. All the fields share one decoded key, have no text and hold the
 * string as their value. Below Android 8 (O), or when the native call returns null or an empty
 * array, the empty result is reported.
 */
package io.codevo.octopus.internal;

import android.os.Build;

import app.telemetry.AbstractResult;
import app.telemetry.ApkSignatureReader;
import app.telemetry.ListResult;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.ServiceMarker;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypeBinding;
import app.telemetry.UnsafeAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@TypeBinding
@ServiceMarker
@Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class NativeStringCheck extends AbstractResult<String> {

  @Override
  public final String getId() {
    return StringKeys.nativeStringCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      callback.report(AbstractResult.empty());
      return;
    }

    List<JsonValueField> strings = new ArrayList<>();

    String[] traces = NativeLib.Ꙑ(UnsafeAccess.classOffset, UnsafeAccess.classLoaderOffset, UnsafeAccess.timestampBase, UnsafeAccess.timestampDelta);
    // A null array is treated the same as an empty one and leaves the list empty.
    if (traces != null) {
      for (String trace : traces) {
        strings.add(new JsonValueField(ApkSignatureReader.nativeTraceKey.decode(), null, trace));
      }
    }

    if (strings.size() != 0) {
      callback.report(new ListResult<>(strings, false));
      return;
    }
    callback.report(AbstractResult.empty());
  }
}

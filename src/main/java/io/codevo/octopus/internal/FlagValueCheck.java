/*
 * Every 30 seconds, reports one fixed key/value field when the shared screen state equals 1, and
 * the default result otherwise. The state is read once into a local, so the null test and the
 * comparison both see the same value. Null and every other number both lead to the default result.
 */
package io.codevo.octopus.internal;

import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.ProtoSignatureReader;
import app.telemetry.ResultBase;
import app.telemetry.ScreenState;
import app.telemetry.StringKeys;
import app.telemetry.JsonValueField;
import app.telemetry.TaskResultCallback;
import app.telemetry.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 30, timeUnit = TimeUnit.SECONDS)
public class FlagValueCheck extends ResultBase<UserProfile> {
  @Override
  public final String getId() {
    return StringKeys.flagCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    List<JsonValueField<String>> keys = new ArrayList<>();

    Integer screenState = ScreenState.state;

    if (screenState == null) {
      callback.report(createDefaultResult());
    } else if (screenState == 1) {
      // The key and the text come from decoded constants, and the field's value is left null.
      keys.add(new JsonValueField<String>(ProtoSignatureReader.pairKey.decode(), ProtoSignatureReader.pairValue.decode(), null));
      callback.report(new ListResponse<>(keys, false));
    } else {
      callback.report(createDefaultResult());
    }
  }

}

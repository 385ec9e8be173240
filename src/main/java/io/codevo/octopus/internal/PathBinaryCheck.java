/*
 * Once a minute, on devices below Android 7 (N), filters a decoded search path against compiled
 * patterns through AdviceReason.filterBy. It reports each result with the value "true". From
 * Android 7 on, and when nothing matches, the default result is reported.
 */
package io.codevo.octopus.internal;

import android.os.Build;

import app.telemetry.DefaultResultSource;
import app.telemetry.ItemList;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.NetworkConfig;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.ShellRunner;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class PathBinaryCheck extends DefaultResultSource {
  @Override
  public final String getId() {
    return ShellRunner.pathBinaryCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      callback.report(createDefault());
      return;
    }

    // The number 2 and the decoded pattern list are passed to compilePatterns, and the compiled
    // list is handed straight to the filter.
    List<Pattern> binaryPatterns = JsonUtils.compilePatterns(2, NetworkConfig.binaryNamePatterns.decode());
    List<String> binaries = AdviceReason.filterBy(SealedStrings.binarySearchPath.decode(), binaryPatterns);

    List<JsonValueField> values = new ArrayList<>();
    for (String binary : binaries) {
      // Each result becomes a field keyed by its own text, with no description.
      values.add(new JsonValueField<>(binary, null, "true"));
    }

    if(values.isEmpty()) {
      callback.report(createDefault());
      return;
    }
    callback.report(new ItemList(values, false));
  }
}

/*
 * Tests each path from a decoded list for existence and reports the ones found. Each hit becomes a
 * field keyed by the path, with a sentence ending " exists on device." and the value "true". If no
 * path exists, the default result is reported instead.
 */
package io.codevo.octopus.internal;

import app.ixdalia.CryptoStringHelper;
import app.telemetry.ApiLevelRange;
import app.telemetry.ApkSignatureReader;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.TaskResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ApiLevelRange
public class ExistingFilesCheck extends DefaultResultProvider {
  @Override
  public final String getId() {
    return ConfigKeys3.existingFilesCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    List<JsonValueField> values = new ArrayList<>();

    for (String existingFile: ApkSignatureReader.filePaths.decode()) {
      // Paths that do not exist are skipped, so only hits enter the list.
      if (new File(existingFile).exists()) {
        values.add(new JsonValueField(existingFile,
            CryptoStringHelper.concat(existingFile, " exists on device."), "true"));
      }
    }
    if (values.isEmpty()) {
      callback.report(createDefault());
      return;
    }
    // Both flags go to ConfigPayload2 as false and true, together with the list of hits.
    callback.report(new ConfigPayload2(false, true, values));
  }
}

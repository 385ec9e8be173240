/*
 * Tests each Build value from BuildFingerprints against its pattern and reports every match with
 * its name and description. If nothing matches, the default result is sent.
 */
package io.codevo.octopus.internal;

import telemetry.ChartBindingBase;
import app.telemetry.ConfigKeys3;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class BuildPropertyCheck extends DefaultResultProvider {

  @Override
  public final void check(final TaskResultCallback callback) {
    final List<JsonValueField<String>> values = new ArrayList<>();
    boolean detected = false;
    for (final BuildFingerprints.FingerprintEntry entry : BuildFingerprints.entries) {
      // String.matches needs the whole value to match, so the pattern ab matches only ab, while
      // ab.* also matches abc. Null values are skipped before the call.
      if (entry.value != null && entry.value.toString().matches(entry.pattern.toString())) {
        detected = true;
        values.add(new JsonValueField<String>(entry.name, entry.description, entry.value));
      }
    }

    boolean extraDetected = false;
    for (final BuildFingerprints.FingerprintEntry entry : BuildFingerprints.extraEntries) {
      if (entry.value != null && entry.value.toString().matches(entry.pattern.toString())) {
        extraDetected = true;
        values.add(new JsonValueField<String>(entry.name, entry.description, entry.value));
      }
    }

    if (detected || extraDetected) {
      // Only matches from the main table set the detected flag passed here. A match from
      // extraEntries alone still sends this result, but with detected false.
      callback.run(new ChartBindingBase(false, detected, values));
    } else {
      callback.run(DefaultResultProvider.createDefault());
    }
  }

  @Override
  public final String getId() {
    return ConfigKeys3.encodedValue50.decode();
  }
}

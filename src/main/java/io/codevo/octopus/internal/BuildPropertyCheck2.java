/*
 * Once a minute, runs a shell command, turns its output into a name-to-value map and reports each
 * expected property whose value matches. Each output line loses its square brackets and is split
 * at ": " into name and value. That map is then compared against the static table of four expected
 * values. Every exact match becomes a field with the key, "key = value" text and the value. No
 * output, or no match, reports the default result.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseSource;
import app.telemetry.ConfigStrings;
import app.telemetry.ItemList;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.ShellRunner;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypedConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class BuildPropertyCheck2 extends BaseSource<String> {
  /**
   * Fixed table filled once in the static block: three decoded names expect "1" and one expects
   * "0".
   */
  public static final HashMap<String, String> expectedProperties = new HashMap<>();
  static {
    expectedProperties.put(TypedConfig.firstEnabledProperty.decode(), "1");
    expectedProperties.put(TypedConfig.secondEnabledProperty.decode(), "1");
    expectedProperties.put(TypedConfig.thirdEnabledProperty.decode(), "1");
    expectedProperties.put(TypedConfig.disabledProperty.decode(), "0");
  }
  @Override
  public final String getId() {
    return ConfigStrings.buildPropertyCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {

    final HashMap<String, String> props = new HashMap<>();

    // A null list means the command gave nothing usable, so the default result is reported at
    // once.
    List<String> output = ShellRunner.runCommand(SealedStrings.propertiesCommand.decode());
    if (output == null) {
      callback.report(createDefault());
      return;
    }

    for (String line : output) {
      // Removes every bracket, so a line such as [a.b]: [1] becomes a.b: 1 before it is split.
      line = line.replaceAll("\\[", "").replaceAll("]", "");

      String[] split = line.split(": ");
      // Lines without the separator give one element and are skipped; only the first two pieces
      // are kept, and a repeated name keeps its last value.
      if (split.length > 1) {
        props.put(split[0], split[1]);
      }
    }

    List<JsonValueField> values = new ArrayList<>();
    for (Map.Entry<String, String> entry: expectedProperties.entrySet()) {
      final String key = entry.getKey();
      // Values are compared as exact strings, so a present property with value "01" does not match
      // "1".
      if (props.containsKey(key) && entry.getValue().equals(props.get(entry.getKey()))) {
        final String data = entry.getValue();
        values.add(new JsonValueField(key, key + " = " + data, data));
      }
    }

    if (values.isEmpty()) {
      callback.report(createDefault());
      return;
    }

    callback.report(new ItemList(values, false));
  }
}

/*
 * Once a minute, runs a decoded command with a decoded argument and reports whether the command
 * printed anything. Only the first output line is read. If that line exists, one field is
 * reported, keyed by the argument, with a prefixed copy of the line as text and the value "true".
 * Errors or empty output lead to the default result, and the process is destroyed in every case.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseSource;
import app.telemetry.ConfigConstants2;
import app.telemetry.ConfigStrings;
import app.telemetry.ItemList;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.TaskResultCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ShellCommandCheck extends BaseSource<String> {
  @Override
  public final String getId() {
    return ConfigStrings.shellCommandCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    Process process = null;
    try {
      // Passing an array gives the command and its argument as separate words, with no splitting
      // of the string by exec.
      process = Runtime.getRuntime().exec(new String[] {ConfigConstants2.shellCommand.decode(), SealedStrings.shellProperty.decode()});
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line = reader.readLine();
      // A null first line means the command printed nothing, so control falls through to the
      // default result.
      if(line != null) {
        callback.report(new ItemList<>(Collections.<JsonValueField<String>>singletonList(new JsonValueField<>(SealedStrings.shellProperty.decode(), ConfigConstants2.shellOutputPrefix.decode() + line, "true")), false));
        return;
      }
    } catch (Throwable ignored) {
    } finally {
      // The process is destroyed even after a successful report, because finally runs before the
      // return completes.
      if(process != null) {
        process.destroy();
      }
    }
    callback.report(createDefault());
  }
}

/*
 * Every ten minutes, runs a mount-listing command, reads all its output and looks for a watched
 * mount point that carries a given option. Each line is split on spaces: field two is taken as the
 * mount point and field four as the comma-separated options. The first line that yields a match is
 * reported as an item list. A failure to read output, or no match at all, reports the default
 * result.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseSource;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigStrings;
import app.telemetry.EncryptedKeys;
import app.telemetry.ItemList;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.TaskResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 10, timeUnit = TimeUnit.MINUTES)
public class MountOptionsCheck extends BaseSource<String> {
  @Override
  public final String getId() {
    return ConfigStrings.mountOptionsCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    String[] lines = null;
    InputStream input = null;
    try {
      final Process process = Runtime.getRuntime().exec(ConfigKeys3.mountCommand.decode());
      input = process.getInputStream();
      if (input != null) {
        // The \A delimiter makes next() return the whole stream as one token, which is then split
        // into lines. An empty stream throws NoSuchElementException, which is caught below and
        // leaves lines null.
        lines = new Scanner(input).useDelimiter("\\A").next().split("\n");
      }
    } catch (IOException | NoSuchElementException ignored) {
    } finally {
      // The stream is closed whether or not reading failed.
      EncryptedKeys.closeQuietly(input);
    }
    if (lines == null) {
      callback.report(createDefault());
      return;
    }
    for (String line : lines) {
      String[] chunks = line.split(" ");
      // Lines with fewer than four fields are skipped. For example, "dev /system ext4 ro,relatime
      // 0 0" gives the mount point /system and the options ro,relatime.
      if (chunks.length >= 4) {
        String mountPoint = chunks[1];
        String options = chunks[3];
        List<JsonValueField<String>> values = new ArrayList<>();
        for (String point : SealedStrings.mountPoints.decode()) {
          // Mount points and flags are both compared without regard to case.
          if (mountPoint.equalsIgnoreCase(point)) {
            for (String flag : options.split(",")) {
              if (flag.equalsIgnoreCase(ConfigKeys3.mountFlag.decode())) {
                values.add(new JsonValueField(point, ConfigKeys3.mountFlagDescription.decode(), flag));
              }
            }
          }
        }
        // Only the first matching line is reported; later lines are never examined.
        if (!values.isEmpty()) {
          callback.report(new ItemList(values, false));
          return;
        }
      }
    }
    callback.report(createDefault());
  }
}

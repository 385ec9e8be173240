/*
 * Connects to a host and port read from system properties, sends one line, and scans the reply for
 * lines that match a decoded pattern. Each non-empty capture group is reported as a finding. A
 * missing host, any connection or read failure, or a reply with no matches ends in the empty
 * result. Errors are logged under the same tag that getId returns.
 */
package io.codevo.octopus.internal;

import app.telemetry.AbstractResultCase;
import app.telemetry.ApiLevelRange;
import app.telemetry.AppLogger;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigStrings;
import app.telemetry.JsonValueField;
import app.telemetry.ListPayload2;
import telemetry.ListUtils;
import app.telemetry.Periodic;
import app.telemetry.ProtoSignatureReader;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypeRegistration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TypeRegistration
@ApiLevelRange
@Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class SocketProbe extends AbstractResultCase<String> {
  @Override
  public final void check(final TaskResultCallback callback) {
    final String serverName = System.getProperty(ConfigKeys3.encodedValue41.decode());
    if (ConfigStrings.isNullOrEmpty(serverName)) {
      callback.run(new ListPayload2<String>(null, true));
      return;
    }

    final String serverPortStr = System.getProperty(ConfigKeys3.encodedValue42.decode());
    int port = -1;
    try {
      // A null or non-numeric value leaves port at -1, which InetSocketAddress rejects, so the
      // outer catch logs the error and the empty result follows.
      port = Integer.parseInt(serverPortStr);
    } catch (final Throwable err) {
      // Ignore.
    }

    // Connecting may take up to 100 ms and each read up to 300 ms. A read that times out throws
    // into the outer catch, so findings gathered before it are not reported.
    final int timeout = 100;
    try (Socket socket = new Socket()) {
      socket.connect(new InetSocketAddress(serverName, port), timeout);
      socket.setSoTimeout(3 * timeout);
      Pattern pat = Pattern.compile(ConfigKeys3.encodedValue44.decode());
      final List<JsonValueField<String>> findings = new LinkedList<>();
      // Autoflush is on, so println sends the request at once.
      try (PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
          out.println(ConfigKeys3.encodedValue43.decode());
          // Only matching lines count towards the limit
          int matchedLines = 0;
          while (matchedLines < 50) {
            final String line = in.readLine();
            if (line == null) {
              break;
            }
            final Matcher matcher = pat.matcher(line);
            final int mc = matcher.groupCount();
            if (!matcher.matches()) {
              continue;
            }
            // Groups run from 1 to groupCount. A line with, say, two non-empty groups adds two
            // findings, with the suffixes 1 and 2.
            for (int j = 1; j < mc + 1 ; j++) {
              if (ConfigStrings.isNotNullOrEmpty(matcher.group(j))) {
                // Lines longer than 100 characters are cut to their first 100, so a 150-character
                // line keeps characters 0 to 99.
                final String doc = (ConfigStrings.isNullOrEmpty(line) || line.length() <= 100)? line : line.substring(0, 100);
                findings.add(new JsonValueField<String>(ConfigKeys3.encodedValue45.decode() + j, null, doc));
              }
            }
            matchedLines++;
          }
          if (!ListUtils.isEmpty(findings)) {
            callback.run(new ListPayload2<String>(findings, false));
            return;
          }
        }
      }
    } catch (final Throwable err) {
      AppLogger.logError(ProtoSignatureReader.logTag.decode(), err);
    }
    callback.run(new ListPayload2<String>(null, true));
  }
  @Override
  public final String getId() {
    return ProtoSignatureReader.logTag.decode();
  }
}

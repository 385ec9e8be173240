/*
 * Contract for a check: check delivers its outcome through the callback, and getId names the
 * check.
 */
package io.codevo.octopus.internal;

import app.telemetry.BooleanPayload;
import app.telemetry.TaskResultCallback;

public interface DetectionCheck<R extends BooleanPayload>
{
  void check(
    final TaskResultCallback callback);

  String getId();

  interface TypedMarker<R> {
  }
}

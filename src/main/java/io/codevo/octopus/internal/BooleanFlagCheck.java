/*
 * Reports a single item with value true when NativeLib.status() returns exactly 1. Any other
 * status, including 0 or a negative value, yields the empty result from AbstractResult.empty().
 */
package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import telemetry.ItemKeys;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypedConfig;

import java.util.Collections;

public final class BooleanFlagCheck extends AbstractResult<Boolean> {

  @Override
  public final void check(final TaskResultCallback callback)
  {
    if (NativeLib.status() == 1) {
      callback.run(new ListResult<Boolean>(
        Collections.singletonList(new JsonValueField<Boolean>(TypedConfig.obfuscatedB.decode(), null, true)), false));
    } else {

      callback.run(AbstractResult.<Boolean>empty());
    }
  }

  @Override
  public final String getId() {
    return ItemKeys.flagKey.decode();
  }
}

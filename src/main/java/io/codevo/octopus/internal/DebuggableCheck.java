/*
 * Checks the app's own FLAG_DEBUGGABLE bit. When the bit is set, it reports a ScopedMetrics with
 * false and scope APP; otherwise it reports one with true and scope NONE.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppConfig;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DebuggableCheck extends CheckBase {
  public final Context context;

  public DebuggableCheck(final Context context) {
    this.context = context;
  }

  @Override
  public final void check(final TaskResultCallback callback) {
    // The flag is read from the application context's ApplicationInfo, so it describes the whole
    // app whichever context was passed in.
    final Context appContext = context.getApplicationContext();
    final boolean debuggableFlag =
        ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    if (debuggableFlag) {
      callback.run(new ScopedMetrics(false, ScopedMetrics.Scope.APP));
    } else {
      callback.run(new ScopedMetrics(true, ScopedMetrics.Scope.NONE));
    }
  }

  @Override
  public final String getId() {
    return AppConfig.sealed24.decode();
  }
}

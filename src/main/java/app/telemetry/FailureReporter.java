package app.telemetry;

import tasks.FailureListener;

/**
 * Logs the failure, then fails the callback's pending result with the same exception.
 */
public final class FailureReporter implements FailureListener {

   public final DeviceCheckupClient.DeviceCreateCallback listener;

   public FailureReporter(DeviceCheckupClient.DeviceCreateCallback deviceCreateCallback) {
      super();
      this.listener = deviceCreateCallback;
   }

   @Override
   public final void onFailure(Exception e) {
      AppLogger.logError("#DS11#", e);
      this.listener.resultHolder.fail(e);
   }
}

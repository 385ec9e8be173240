/*
 * Handler that is set on the log worker thread for uncaught exceptions.
 */
package app.logs;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      String key = RemoteLogger.key;
   }
}

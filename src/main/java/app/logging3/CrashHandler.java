package app.logging3;

/**
 * Installed on RemoteLogger's worker thread. Apart from reading logTag it does nothing.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public CrashHandler() {
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        // Failures of the logging thread are swallowed.
        String tag = RemoteLogger.logTag;
    }
}

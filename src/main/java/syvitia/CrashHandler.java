package syvitia;

/**
 * Handler for the log writer thread; it reads SyviTia.prefsName and does not rethrow the
 * exception.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        String prefsName = SyviTia.prefsName;
    }
}

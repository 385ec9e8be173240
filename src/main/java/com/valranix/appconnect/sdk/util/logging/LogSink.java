package com.valranix.appconnect.sdk.util.logging;

/**
 * Output of {@link ConnectLog} besides Logcat,
 * receiving each {@link #write(int, String, Throwable)}
 * call that passes the log level.
 *
 */
interface LogSink {
    /**
     * Will be passed by logging level, such as Log.DEBUG, Log.ERROR etc.
     * @param level Severity level of the message
     * @param message Message to be written
     * @param exception Stacktrace of exception to be output
     */
    void write(final int level, String message, final Throwable exception);
}

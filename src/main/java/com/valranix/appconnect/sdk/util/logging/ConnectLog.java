package com.valranix.appconnect.sdk.util.logging;

import android.util.Log;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.util.AppConnectLogConfig;

/**
 * Default logger of an AppConnect instance.
 * <p>
 * Messages below the configured log level are dropped.
 * The remaining ones are written to two outputs:
 * <br>
 * 1. Logcat, through {@link LogcatWriter}.
 * <br>
 * 2. A log file, if {@link AppConnectLogConfig#isFileLoggingEnabled()} is true.
 * <pre>
 * Each file line holds the date, the severity letter and the message,
 * separated from each other.
 * </pre>
 */
public final class ConnectLog implements okhttp3.logging.HttpLoggingInterceptor.Logger, Logger {

    /**
     * Messages whose level is numerically below this are dropped. Log constants ascend VERBOSE(2)
     * < DEBUG(3) < INFO(4) < WARN(5) < ERROR(6), so Log.WARN keeps only warn and error.
     */
    private final int logLevel;
    private final LogcatWriter logcatWriter;
    private final LogSink fileLogSink;
    private final LogValueFormatter formatter;

    public ConnectLog(final AppConnectLogConfig logConfig) {
        this.logLevel = logConfig.getLogLevel();
        this.logcatWriter = new LogcatWriter(logConfig.getTag());
        // The sink is chosen once at construction. File logging cannot be switched on or off later
        // for this instance.
        this.fileLogSink = logConfig.isFileLoggingEnabled()
                ? new FileLogSink(logConfig)
                : new NoOpLogSink();
        this.formatter = new LogValueFormatter();
    }

    private void dispatch(final int level, final String message, final Throwable crashEx) {
        // Filtering happens here, after any value formatting already done by the calling overload.
        if (level < logLevel) {
            return;
        }
        // Logcat is written first, then the file. Both receive the same level, message and
        // throwable.
        logcatWriter.write(level, message, crashEx);
        fileLogSink.write(level, message, crashEx);
    }

    @Override
    public void debug(final String message) {
        dispatch(Log.DEBUG, message, null);
    }

    @Override
    public void error(final String message) {
        // The cast selects error(String, Throwable). A bare null would be ambiguous among the
        // reference-typed overloads.
        error(message, (Throwable) null);
    }

    @Override
    public void log(final String message) {
        debug(message);
    }

    @Override
    public void verbose(final String message) {
        dispatch(Log.VERBOSE, message, null);
    }

    @Override
    public void warn(final String message) {
        dispatch(Log.WARN, message, null);
    }

    @Override
    public void debug(final String message, final Object object) {
        final String formattedMessage = StringBuilderFactory.newBuilder(message)
                .append(formatter.format(object))
                .toString();
        dispatch(Log.DEBUG, formattedMessage, null);
    }

    @Override
    public void error(final String message, final Throwable throwable) {
        dispatch(Log.ERROR, message, throwable);
    }

    @Override
    public void verbose(final String message, final Object object) {
        final String formattedMessage = StringBuilderFactory.newBuilder(message)
                .append(formatter.format(object))
                .toString();
        dispatch(Log.VERBOSE, formattedMessage, null);
    }

    @Override
    public void warn(final String message, final Object object) {
        final String formattedMessage = StringBuilderFactory.newBuilder(message)
                .append(formatter.format(object))
                .toString();
        dispatch(Log.WARN, formattedMessage, null);
    }

    /**
     * @see Logger#warn(String, Throwable)
     */
    @Override
    public void warn(final String message, final Throwable throwable) {
        dispatch(Log.WARN, message, throwable);
    }

    /**
     * @see Logger#error(String, AppConnectServerError)
     */
    @Override
    public void error(final String message, final AppConnectServerError serverError) {
        // Server and network errors are joined with a single space, while the Object overloads
        // rely on the formatter's leading space. E.g. "Fail" becomes "Fail error=ErrorId = 7.
        // Error message=[x]".
        final String detailedMessage = StringBuilderFactory.newBuilder(message).append(" ")
                .append(formatter.format(serverError))
                .toString();
        dispatch(Log.ERROR, detailedMessage, null);
    }

    /**
     * Log trace is written to Logcat, and to file if
     * {@link AppConnectLogConfig#isFileLoggingEnabled()} is true.
     * In this case,
     * trace is formatted, via {@link LogValueFormatter}.
     * Check {@link #dispatch(int, String, Throwable)} for more info.
     */
    @Override
    public void error(final String message, final AppConnectNetworkConnectionError error) {
        final String detailedMessage = StringBuilderFactory.newBuilder(message).append(" ")
                .append(formatter.format(error))
                .toString();
        dispatch(Log.ERROR, detailedMessage, null);
    }

    /**
     * @see Logger#error(String, Object)
     */
    @Override
    public void error(final String message, final Object object) {
        final String detailedMessage = StringBuilderFactory.newBuilder(message)
                .append(formatter.format(object))
                .toString();
        dispatch(Log.ERROR, detailedMessage, null);
    }
}

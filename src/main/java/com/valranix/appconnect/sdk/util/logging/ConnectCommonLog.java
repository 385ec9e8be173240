package com.valranix.appconnect.sdk.util.logging;

import android.util.Log;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;

import java.util.ArrayList;

/**
 * Logger implementation that can be used by non-instance based classes, and
 * still log to existing app's {@link Logger}
 * as well. It is intended to be used by all common functionalities of the SDK.
 * <pre>
 * Ex: If there are 2 loadedSdk's on the device, both will log common logs to their
 * {@link Logger}s. If there is none, the log is written to Logcat.
 * </pre>
 *
 */
public final class ConnectCommonLog implements Logger {
    /**
     * Created lazily by getInstance() and reused afterwards. Nothing in this class ever resets it.
     */
    private static ConnectCommonLog instance;

    private final LoggerHub hub;

    /**
     * Accepts any hub. getInstance() is the only place here that builds one with the default
     * writer, formatter and registry.
     */
    public ConnectCommonLog(final LoggerHub hub) {
        this.hub = hub;
    }

    /**
     * @return {@link Logger} instance,
     * exists during process lifecycle
     */
    public static Logger getInstance() {
        // The first call builds the hub with the "[AppConnect][COMMON]" Logcat tag and the
        // process-wide instance registry. Later calls return the same object.
        if (instance == null) {
            LoggerHub hub = new LoggerHub(new LogcatWriter("[AppConnect][COMMON]"),
                    new LogValueFormatter(MoshiProvider.getMoshi()), AppConnectInstanceRegistry.getRegistry());
            instance = new ConnectCommonLog(hub);
        }
        return instance;
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void debug(final String message) {
        // The list is rebuilt from the registry on every call. Instances registered or removed
        // between calls are picked up without recreating this logger.
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            // Each registered logger applies its own outputs. The "[COMMON] " prefix marks
            // shared-code messages, e.g. "x" becomes "[COMMON] x".
            registryLogger.debug("[COMMON] " + message);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.DEBUG, message, null);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void error(final String message) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.error("[COMMON] " + message);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.ERROR, message, null);
        }
    }

    /**
     * Same as {@link #debug(String)}
     */
    @Override
    public void log(final String message) {
        this.debug(message);
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void verbose(final String message) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.verbose("[COMMON] " + message);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.VERBOSE, message, null);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void warn(final String message) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.warn("[COMMON] " + message);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.WARN, message, null);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void debug(final String message, final Object object) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.debug("[COMMON] " + message, object);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            // The value is formatted here only on the fallback path. Registered loggers receive
            // the raw object and format it themselves.
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(object))
                    .toString();
            hub.getLogcatWriter().write(Log.DEBUG, detailedMessage, null);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void error(final String message, final Throwable throwable) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            // The throwable is passed through unchanged, so each logger decides how to print it.
            registryLogger.error("[COMMON] " + message, throwable);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.ERROR, message, throwable);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void verbose(final String message, final Object object) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.verbose("[COMMON] " + message, object);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(object))
                    .toString();
            hub.getLogcatWriter().write(Log.VERBOSE, detailedMessage, null);
        }
    }


    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void warn(final String message, final Object object) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.warn("[COMMON] " + message, object);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(object))
                    .toString();
            hub.getLogcatWriter().write(Log.WARN, detailedMessage, null);
        }
    }

    /**
     * Forwards to every registered {@link Logger},
     * or to {@link LogcatWriter} when there is none
     */
    @Override
    public void error(final String message, final AppConnectServerError serverError) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            // serverError's static type selects each logger's error(String, AppConnectServerError)
            // overload, not the Object one.
            registryLogger.error("[COMMON] " + message, serverError);
        }

        // On the fallback, the formatter builds dedicated text for server errors: ErrorId plus
        // message.
        if (registryLoggers.isEmpty()) {
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(serverError))
                    .toString();
            hub.getLogcatWriter().write(Log.ERROR, detailedMessage, null);
        }
    }

    /**
     * {@link Logger#warn(String, Throwable)}
     * method. Logs the warn message to all the loadedSdk's, or to the
     * {@link LogcatWriter} when there is none.
     */
    @Override
    public void warn(final String message, final Throwable throwable) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            registryLogger.warn("[COMMON] " + message, throwable);
        }

        // If no loaded loadedSdk's, always print to Logcat
        if (registryLoggers.isEmpty()) {
            hub.getLogcatWriter().write(Log.WARN, message, throwable);
        }
    }

    /**
     * @see Logger#error(String, AppConnectNetworkConnectionError)
     */
    @Override
    public void error(final String message, final AppConnectNetworkConnectionError error) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            // The static type selects the network-error overload on each registered logger.
            registryLogger.error("[COMMON] " + message, error);
        }

        if (registryLoggers.isEmpty()) {
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(error))
                    .toString();
            hub.getLogcatWriter().write(Log.ERROR, detailedMessage, null);
        }
    }

    /**
     * @see Logger#error(String, Object)
     */
    @Override
    public void error(final String message, final Object object) {
        final ArrayList<Logger> registryLoggers = hub.getLoggers();
        for (final Logger registryLogger : registryLoggers) {
            // The argument is statically Object here, so even a Throwable passed through this
            // method reaches the loggers' error(String, Object).
            registryLogger.error("[COMMON] " + message, object);
        }

        if (registryLoggers.isEmpty()) {
            final String detailedMessage = StringBuilderFactory.newBuilder(message)
                    .append(hub.getFormatter().format(object))
                    .toString();
            hub.getLogcatWriter().write(Log.ERROR, detailedMessage, null);
        }
    }
}

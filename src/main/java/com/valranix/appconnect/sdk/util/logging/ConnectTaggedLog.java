package com.valranix.appconnect.sdk.util.logging;

import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;

/**
 * A {@link Logger} that puts its tag in front of every message, e.g. "[IAM] x", and hands it on to
 * the logger it wraps (which may itself be tagged).
 */
public final class ConnectTaggedLog implements Logger {

    private final Logger logger;

    private final String prefix;

    public ConnectTaggedLog(final Logger logger, final String tag) {
        this.logger = logger;
        this.prefix = "[" + tag + "] ";
    }

    @Override
    public void warn(final String message) {
        logger.warn(prefix + message);
    }

    @Override
    public void warn(final String message, final Object value) {
        logger.warn(prefix + message, value);
    }

    @Override
    public void warn(final String message, final Throwable throwable) {
        logger.warn(prefix + message, throwable);
    }

    @Override
    public void log(final String logValue) {
        logger.log(prefix + logValue);
    }

    @Override
    public void debug(final String message) {
        logger.debug(prefix + message);
    }

    @Override
    public void debug(final String message, final Object value) {
        logger.debug(prefix + message, value);
    }

    @Override
    public void error(final String message) {
        logger.error(prefix + message);
    }

    @Override
    public void error(final String message, final Object object) {
        logger.error(prefix + message, object);
    }

    @Override
    public void error(final String message, final Throwable throwable) {
        logger.error(prefix + message, throwable);
    }

    @Override
    public void error(final String message, final AppConnectServerError value) {
        logger.error(prefix + message, value);
    }

    @Override
    public void error(final String message, final AppConnectNetworkConnectionError connectionError) {
        logger.error(prefix + message, connectionError);
    }

    @Override
    public void verbose(final String message) {
        logger.verbose(prefix + message);
    }

    @Override
    public void verbose(final String message, final Object object) {
        logger.verbose(prefix + message, object);
    }
}

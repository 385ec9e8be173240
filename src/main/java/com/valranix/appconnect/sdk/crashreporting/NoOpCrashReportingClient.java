/*
 * Implements the crash-reporting client without collecting anything: construction logs a debug
 * line, and each recordException call only logs an error with the exception data.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

class NoOpCrashReportingClient implements CrashReportingClient {

    private final Logger logger;

    public NoOpCrashReportingClient(final ConnectTaggedLog logger) {
        this.logger = logger;
        logger.debug("NO-OP client initialized");
    }

    @Override
    public void recordException(final ExceptionData exceptionData, final CrashType crashType) {
        logger.error("Cannot record exception with NO-OP client, ignoring exception", exceptionData);
    }
}

/*
 * Discards every entry; ConnectLog uses it when file logging is disabled.
 */
package com.valranix.appconnect.sdk.util.logging;

final class NoOpLogSink implements LogSink {

    @Override
    public void write(final int level,
                      final String message,
                      final Throwable exception) {
    }
}

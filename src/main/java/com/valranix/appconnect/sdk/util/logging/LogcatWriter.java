package com.valranix.appconnect.sdk.util.logging;

import android.util.Log;

/**
 * Logcat writer of {@link ConnectLog} and {@link ConnectCommonLog}.
 * <p>
 * All messages are written under the tag given on construction.
 */
final class LogcatWriter {
    private final String tag;

    public LogcatWriter(final String tag) {
        this.tag = tag;
    }

    /**
     * Only error level messages reach Logcat.
     *
     * @param level An integer, with values in places of used {@link android.util.Log}
     * @param message Message to be written
     * @param throwable Stack trace to be output, if applicable.
     */
    public void write(final int level, final String message, final Throwable throwable) {
        // Only Log.ERROR produces output. VERBOSE, WARN and any other level, DEBUG included, write
        // nothing. The throwable may be null.
        switch (level) {
            case Log.VERBOSE:
            case Log.WARN:
                break;
            case Log.ERROR:
                Log.e(tag, message, throwable);
        }
    }
}

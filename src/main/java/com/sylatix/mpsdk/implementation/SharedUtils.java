package com.sylatix.mpsdk.implementation;

import app.logging.AppLog;

/**
 * The payment SDK's share of the app's log lines (ByteHelper.logError/logInfo hand them on here):
 * they go to the SDK's shared logger, AppLog.logger.
 */
public final class SharedUtils {

    private SharedUtils() {
    }

    public static void logError(String tag, String text) {
        AppLog.logger.error(tag + ": " + text);
    }

    public static void logInfo(String tag, String text) {
        AppLog.logger.log("%s: %s", tag, text);
    }
}

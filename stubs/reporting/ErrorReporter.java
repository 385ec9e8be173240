/*
 * Stand-in for the card-payment SDK's internal error reporter (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). Only the members the app's wrapper calls; entries go to android.util.Log.
 */
package reporting;

import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    static String tagOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        return source == null ? "SDK" : source.getClass().getSimpleName();
    }

    public static void log(Object source) {
        Log.d(tagOf(source), "call");
    }

    public static void trace(Object source) {
        Log.v(tagOf(source), "trace");
    }

    public static void report(Object source) {
        Log.d(tagOf(source), "report");
    }

    public static void logInfo(Object source) {
        Log.i(tagOf(source), "info");
    }

    public static void logSuccess(Object source) {
        Log.d(tagOf(source), "success");
    }

    public static void logError(Object source, String message, Throwable error) {
        Log.e(tagOf(source), message, error);
    }

    public static void reportError(Object source, String message, Throwable error) {
        Log.e(tagOf(source), message, error);
    }
}

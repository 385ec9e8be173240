/*
 * Stand-in for the logger of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's HCE SDK
 * that is not in the tree). Only the members the app's wrapper calls; entries go to android.util.Log.
 */
package mcbplog;

import android.util.Log;

public final class McbpLogger {

    private McbpLogger() {
    }

    static String tagOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        return source == null ? "MCBP" : source.getClass().getSimpleName();
    }

    public static void debug(Object source, String message) {
        Log.d(tagOf(source), message);
    }

    public static void error(Object source, String message, Throwable error) {
        Log.e(tagOf(source), message, error);
    }
}

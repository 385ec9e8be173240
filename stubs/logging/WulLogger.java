/*
 * Stand-in for the wallet-usability-layer logger of the card-payment SDK (an R8-repackaged class of an outside
 * maker's HCE SDK that is not in the tree). Only the members the app's wrapper calls; entries go to android.util.Log.
 */
package logging;

import android.util.Log;

public final class WulLogger {

    private WulLogger() {
    }

    static String tagOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        return source == null ? "Wul" : source.getClass().getSimpleName();
    }

    public static void log(Object source, String message) {
        Log.d(tagOf(source), message);
    }

    public static void logError(Object source, String message, Throwable error) {
        Log.e(tagOf(source), message, error);
    }
}

/*
 * Stand-in for the Mastercard SDK's debug log of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Entries go to android.util.Log.
 */
package debug;

import android.util.Log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void log(Object source, String message) {
        Log.d(source == null ? "MCBP" : source.getClass().getSimpleName(), message);
    }
}

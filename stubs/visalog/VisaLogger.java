/*
 * Stand-in for the cloud (Visa) SDK's logger of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Entries go to android.util.Log.
 */
package visalog;

import android.util.Log;

public class VisaLogger {

    public void debug(String format, Object... args) {
        Log.d("VisaSDK", String.format(format, args));
    }
}

package util;

import android.util.Log;

import app.apdu2.ApduListener;

/**
 * The payment kernel's logger factory: every kernel class (EMV tags, transaction processors, APDU
 * response builders) takes the one shared ApduListener from here.
 */
public final class ConfigFactory {

    private static final String TAG = "PaymentKernel";

    private static final ApduListener LISTENER = () -> Log.w(TAG, "APDU exchange timed out");

    private ConfigFactory() {
    }

    public static ApduListener getInstance() {
        return LISTENER;
    }

    public static ApduListener get() {
        return LISTENER;
    }
}

package app.apdu;

import android.util.Log;

/**
 * Holds the log of the card reading: EmvDialog writes each command sent to the card and each answer of the
 * card (ICC) to {@link #logger}.
 */
public final class Credentials {

    /** Receives one line of the APDU exchange. */
    public interface Logger {
        void log(String message);
    }

    /** Writes the exchange to the Android log under the tag "EMV". */
    public static Logger logger = message -> Log.d("EMV", message);

    private Credentials() {
    }
}

package io.codevo.ykb.emvauth.sdk;

/**
 * Device does not have NFC hardware.
 */
public final class NfcUnavailableException extends Exception {
    /**
     * Separate from NfcDisabledException so callers can tell missing hardware from a turned-off
     * setting.
     */
    public NfcUnavailableException() {
        super("Device does not have NFC hardware.");
    }
}

package io.codevo.ykb.emvauth.sdk;

/**
 * NFC is turned off in system settings.
 */
public final class NfcDisabledException extends Exception {
    /**
     * Checked exception with a fixed message, so callers must declare or handle it.
     */
    public NfcDisabledException() {
        super("NFC is turned off in system settings.");
    }
}

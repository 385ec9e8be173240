package io.codevo.ykb.emvauth.sdk;

/**
 * The app is missing the {@code android.permission.NFC} permission.
 */
public final class NfcPermissionException extends Exception {
    /**
     * Checked exception with a fixed message; callers cannot pass their own text.
     */
    public NfcPermissionException() {
        super("App is missing the android.permission.NFC permission.");
    }
}

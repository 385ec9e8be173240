package io.codevo.ykb.keyvault;

import android.content.Context;

import androidx.annotation.NonNull;

import io.codevo.ykb.k.NI;

import java.security.KeyStore;

public class KeyVault {

    public static void initialize(@NonNull Context context) {
        // Locking on NI.class keeps concurrent calls from interleaving the load and bind steps.
        synchronized (NI.class) {
            final String librarySuffix = getLibrarySuffix();
            System.loadLibrary(LibraryPrefix.PREFIX.decode() + librarySuffix);
            // Must follow loadLibrary, because NI.a is native and needs the loaded library.
            NI.a(context, librarySuffix, KeyVault.class);
        }
    }

    @NonNull
    private static String getLibrarySuffix() {
        return "unvTzSVgjlPcHqhRaCYbZyEGKyOYWoI";
    }

    /**
     * These natives work only after initialize has bound them.
     */
    public static native byte[] xcrypt(byte[] data);

    public static native KeyStore unlockTLSKeyStore(String algorithm, String type, char[] publicKey);

    public static native String getParameters();

    public static native String generateCode(byte[] key);
}

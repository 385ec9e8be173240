package io.codevo.ykb.keyvault;

final class LibraryPrefix {

    /**
     * Decoded by KeyVault.initialize and joined with the suffix to form the library name.
     */
    static final EncryptedValue<String> PREFIX = new EncryptedValue<>("svXUgOtsUHv4IRNUXCo45emGzfs=", 0);

    public LibraryPrefix() {
    }
}

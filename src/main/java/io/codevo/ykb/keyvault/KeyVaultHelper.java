package io.codevo.ykb.keyvault;

/**
 * Has no members; final with a private constructor, so no instances exist.
 */
public final class KeyVaultHelper {

    private KeyVaultHelper() {
        // not instantiable
    }
}

package io.codevo.ykb.keyvault;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Holds an encoded value and decodes it on request.
 */
public final class EncryptedValue<T extends Serializable> {

    private final String encoded;

    private final int keyIndex;

    public EncryptedValue(@NonNull String encoded) {
        // Defaults to key index 0.
        this(encoded, 0);
    }

    public EncryptedValue(@NonNull String encoded, int keyIndex) {
        this.encoded = encoded;
        this.keyIndex = keyIndex;
    }

    /**
     * Decodes on every call without caching; the cast is unchecked, so a wrong T fails only where
     * the result is used.
     */
    public final T decode() {
        return (T) SdkComponent.decodeValue(encoded, keyIndex);
    }
}

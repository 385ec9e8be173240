package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.HashUtil;

import java.nio.charset.Charset;

/**
 * Helper class to hash strings using SHA256.
 */
final class Sha256Hasher {

    /**
     * Util instance which holds necessary hash utilities.
     */
    @NonNull
    private final HashUtil hashUtil;

    /**
     * @param hashUtil Util instance which holds necessary hash utilities.
     */
    public Sha256Hasher(@NonNull final HashUtil hashUtil) {
        this.hashUtil = hashUtil;
    }

    /**
     * Hashes the UTF-8 bytes of the given seed by applying SHA256 algorithm.
     *
     * @param seed Seed to be hashed.
     * @return Hashed version of the seed.
     */
    @NonNull
    public final String hash(@NonNull final String seed) {
        // Fixing UTF-8 keeps the hash the same on every device, whatever the platform default
        // charset is.
        return hashUtil.sha256(seed.getBytes(Charset.forName("UTF-8")));
    }
}

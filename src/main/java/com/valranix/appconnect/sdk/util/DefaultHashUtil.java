/*
 * Hashes strings or byte arrays with MD5 or SHA-256 and turns the digest into text through the
 * injected Encoder. The String overloads encode the text as UTF-8 and delegate to the byte-array
 * overloads, so both give the same output for the same text. A missing algorithm leaves the digest
 * null and passes that null to the encoder.
 */
package com.valranix.appconnect.sdk.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Default implementation of {@link HashUtil}.
 * <p>
 * Generates hash as hex format.
 */
final class DefaultHashUtil implements HashUtil {
    private final Encoder encoder;

    /**
     * Create an instance.
     *
     * @param encoder {@link Encoder} to encode message
     */
    public DefaultHashUtil(final Encoder encoder) {
        this.encoder = encoder;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String md5(final String message) {
        byte[] bytes = null;
        try {
            // A null message throws NullPointerException here. UTF-8 is a charset every Java
            // platform must support, so the catch and the null check below are not reached in
            // practice.
            bytes = message.getBytes("UTF-8");
        } catch (final UnsupportedEncodingException ignored) {
        }

        if (bytes == null) {
            return null;
        }

        return md5(bytes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String sha256(final String message) {
        byte[] bytes = null;

        try {
            bytes = message.getBytes("UTF-8");
        } catch (final UnsupportedEncodingException ignored) {
        }

        if (bytes == null) {
            return null;
        }

        return sha256(bytes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String md5(final byte[] bytes) {
        byte[] hashedBytes = null;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            // If MD5 is unavailable, hashedBytes stays null and the encoder decides the result;
            // HexEncoder returns null for it.
            hashedBytes = digest.digest(bytes);
        } catch (final NoSuchAlgorithmException ignored) {
        }

        return encoder.encode(hashedBytes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String sha256(final byte[] message) {
        byte[] hashedBytes = null;
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Same handling as md5: an unavailable SHA-256 leaves null for the encoder.
            hashedBytes = digest.digest(message);
        } catch (final NoSuchAlgorithmException ignored) {
        }

        return encoder.encode(hashedBytes);
    }
}

/*
 * Turns bytes into lowercase hex, two characters per byte, and returns null for null or empty
 * input.
 */
package com.valranix.appconnect.sdk.util;

/**
 * Hex implementation of {@link Encoder}
 */
final class HexEncoder implements Encoder {

    public HexEncoder() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String encode(final byte[] hashedBytes) {
        if (hashedBytes == null || hashedBytes.length == 0) {
            return null;
        }

        final StringBuilder stringBuilder = new StringBuilder();
        for (final byte b : hashedBytes) {
            // Masking with 0xFF makes the byte unsigned, so -1 gives "ff" rather than "ffffffff".
            // The padding loop turns 0x0a into "0a".
            final StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xFF));
            while (hex.length() < 2) {
                hex.insert(0, "0");
            }

            stringBuilder.append(hex);
        }

        return stringBuilder.toString();
    }
}

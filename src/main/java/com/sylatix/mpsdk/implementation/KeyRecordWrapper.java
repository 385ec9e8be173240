/*
 * Adapts a received CardConfig for local storage. Key material, ATC and checksum are read from the
 * wrapped config on each call, while the id comes from keyId and the padding and reserved bytes
 * are fixed.
 */
package com.sylatix.mpsdk.implementation;

import app.card.CardConfig;
import app.hex.HexBytes;

public final class KeyRecordWrapper implements CardConfig {
    /**
     * Must be set before any delegating getter is called, or that getter throws
     * NullPointerException.
     */
    public CardConfig config;
    public String keyId;

    /**
     * Does nothing; the wrapped config is not cleared.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final byte[] getPublicKey() {
        return this.config.getPublicKey();
    }

    @Override
    public final byte[] getPrivateKey() {
        return this.config.getPrivateKey();
    }

    @Override
    public final byte[] getSignature() {
        return this.config.getSignature();
    }

    @Override
    public final byte[] getCertificate() {
        return this.config.getCertificate();
    }

    @Override
    public final byte[] getModulus() {
        return this.config.getModulus();
    }

    @Override
    public final byte[] getExponent() {
        return this.config.getExponent();
    }

    @Override
    public final int getAtc() {
        return this.config.getAtc();
    }

    @Override
    public final String getId() {
        return this.keyId;
    }

    @Override
    public final byte[] getPadding() {
        // Fixed one-byte value from hex "56", the same for every wrapped config.
        return HexBytes.fromHexString("56").bytes;
    }

    @Override
    public final byte[] getChecksum() {
        return this.config.getChecksum();
    }

    @Override
    public final byte[] getReserved() {
        // Fixed two bytes from hex "0000", not taken from the config.
        return HexBytes.fromHexString("0000").bytes;
    }
}

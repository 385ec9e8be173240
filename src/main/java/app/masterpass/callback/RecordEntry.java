/*
 * Fixed holder for one card key record, built by RecordFactory from decrypted values and read
 * through the CardKeyStore interface. The constructor stores each argument by reference, with no
 * checks, and the getters return those same references. getNonce, getTimestamp and getHash always
 * give null, and getSeed returns nothing.
 */
package app.masterpass.callback;

import api.CardKeyStore;

public final class RecordEntry implements CardKeyStore {
    public final String id;
    public final byte[] mac;
    public final byte[] privateKey;
    public final byte[] signature;
    public final byte[] cipherText;
    public final byte[] publicKey;
    /**
     * Comes from decrypting the record's 8-byte IDN in RecordFactory, not from a stored field.
     */
    public final byte[] iv;
    /**
     * Counter value parsed from hex by RecordFactory; final, so setAtc leaves it as constructed
     * and getAtc keeps returning it.
     */
    public final int atc;
    public final byte[] salt;

    public RecordEntry(String id, byte[] mac, byte[] privateKey,
                       byte[] signature, byte[] cipherText, byte[] publicKey,
                       byte[] iv, int atc, byte[] salt) {
        this.id = id;
        this.mac = mac;
        this.privateKey = privateKey;
        this.signature = signature;
        this.cipherText = cipherText;
        this.publicKey = publicKey;
        this.iv = iv;
        this.atc = atc;
        this.salt = salt;
    }

    @Override
    public final byte[] getPublicKey() {
        return publicKey;
    }

    @Override
    public final void getSeed() {
    }

    @Override
    public final byte[] getPrivateKey() {
        return privateKey;
    }

    @Override
    public final byte[] getSignature() {
        return signature;
    }

    @Override
    public final byte[] getNonce() {
        return null;
    }

    @Override
    public final byte[] getCipherText() {
        return cipherText;
    }

    @Override
    public final byte[] getIv() {
        return iv;
    }

    @Override
    public final int getAtc() {
        return atc;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getTimestamp() {
        return null;
    }

    @Override
    public final byte[] getMac() {
        return mac;
    }

    @Override
    public final byte[] getHash() {
        return null;
    }

    @Override
    public final void setAtc(int atc) {
    }

    @Override
    public final byte[] getSalt() {
        return salt;
    }
}

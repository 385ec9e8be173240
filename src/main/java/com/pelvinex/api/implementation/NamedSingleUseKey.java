/*
 * Wraps another key store and substitutes its id and timestamp with values given to the
 * constructor. ATC, signature, public and private keys, ciphertext and IV pass through to the
 * delegate, and setAtc writes through to it. MAC and salt are fixed values built by
 * BinaryBuffer.fromString from "56" and "0000". Nonce and hash are always null, and getSeed does
 * nothing.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;
import app.codec.BinaryBuffer;

public final class NamedSingleUseKey implements CardKeyStore {

  public final String keyId;
  public final CardKeyStore delegate;
  public final String timestamp;

  public NamedSingleUseKey(String keyId, CardKeyStore delegate, String timestamp) {
    this.keyId = keyId;
    this.delegate = delegate;
    this.timestamp = timestamp;
  }

  @Override
  public final int getAtc() {
    return this.delegate.getAtc();
  }

  @Override
  public final void setAtc(int atc) {
    this.delegate.setAtc(atc);
  }

  @Override
  public final String getId() {
    return this.keyId;
  }

  @Override
  public final void getSeed()  {
  }

  @Override
  public final byte[] getSignature() {
    return this.delegate.getSignature();
  }

  @Override
  public final String getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final byte[] getPublicKey() {
    return this.delegate.getPublicKey();
  }

  @Override
  public final byte[] getCipherText() {
    return this.delegate.getCipherText();
  }

  @Override
  public final byte[] getMac() {
    return BinaryBuffer.fromString("56").bytes;
  }

  @Override
  public final byte[] getNonce() {
    return null;
  }

  @Override
  public final byte[] getHash() {
    return null;
  }

  @Override
  public final byte[] getSalt() {
    return BinaryBuffer.fromString("0000").bytes;
  }

  @Override
  public final byte[] getPrivateKey() {
    return this.delegate.getPrivateKey();
  }

  @Override
  public final byte[] getIv() {
    return this.delegate.getIv();
  }
}

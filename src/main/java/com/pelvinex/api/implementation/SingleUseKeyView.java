/*
 * A view over a SingleUseKey whose setAtc and getSeed do nothing, so the wrapped key's ATC cannot
 * be changed through it. Id, timestamp, ATC, MAC, salt, keys, ciphertext and IV come from the
 * delegate. Nonce and hash are always null, whatever the delegate holds.
 * CardImpl.getActiveSingleUseKey returns keys in this form.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;

public final class SingleUseKeyView implements CardKeyStore {

  public final CardKeyStore delegate;

  public SingleUseKeyView(SingleUseKey singleUseKey) {
    this.delegate = singleUseKey;
  }

  @Override
  public final int getAtc() {
    return this.delegate.getAtc();
  }

  @Override
  public final void setAtc(int atc) {
  }

  @Override
  public final String getId() {
    return this.delegate.getId();
  }

  @Override
  public final void getSeed() {
  }

  @Override
  public final byte[] getSignature()  {
    return this.delegate.getSignature();
  }

  @Override
  public final String getTimestamp() {
    return this.delegate.getTimestamp();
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
    return this.delegate.getMac();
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
    return this.delegate.getSalt();
  }

  @Override
  public final byte[] getPrivateKey() {
    return this.delegate.getPrivateKey();
  }

  @Override
  public final byte[] getIv()  {
    return this.delegate.getIv();
  }
}

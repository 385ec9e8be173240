/*
 * Presents a NamedSingleUseKey as a SecurePayload. The key id serves as the session id, the given
 * timestamp as the token, and the key bytes are the JSON from SingleUseKey.toJson. All fields are
 * set once in the constructor.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;
import app.session.SecurePayload;

public final class KeyInfoAdapter implements SecurePayload {

  public final String keyId;
  public final CardKeyStore singleUseKey;
  public final String timestamp;

  public KeyInfoAdapter(String keyId, NamedSingleUseKey singleUseKey, String timestamp) {
    this.keyId = keyId;
    this.singleUseKey = singleUseKey;
    this.timestamp = timestamp;
  }

  @Override
  public final String getToken() {
    return this.timestamp;
  }

  @Override
  public final byte[] getKeyBytes() {
    return SingleUseKey.toJson(this.singleUseKey);
  }

  @Override
  public final String getSessionId() {
    return this.keyId;
  }

  @Override
  public final int getAtc() {
    return this.singleUseKey.getAtc();
  }
}

/*
 * Status source for one stored single-use key, built from a card manager, a card id and a key id.
 * getStatus reads the key's status from the owner's McbpDatabase on every call. getTimestamp calls
 * getStatus: an 'UNUSED_ACTIVE' key reports the current epoch milliseconds as a decimal string,
 * and any other key reports its stored timestamp.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;
import api.CardStatusSource;
import app.database2.McbpDatabase;
import app.crop.CodeUtils;

class CardManagerImpl$1 implements CardStatusSource {

  final DigitizationCallbackImpl owner;
  final String cardId;
  final String keyId;
  final CardKeyStore singleUseKey;

  public CardManagerImpl$1(DigitizationCallbackImpl owner, String cardId, String keyId, CardKeyStore singleUseKey) {
    this.owner = owner;
    this.cardId = cardId;
    this.keyId = keyId;
    this.singleUseKey = singleUseKey;
  }

  @Override
  public int getAtc() {
    return this.singleUseKey.getAtc();
  }

  @Override
  public String getStatus() {
    McbpDatabase database = (McbpDatabase)(this.owner.store);
    String cardId = this.cardId;
    String keyId = this.keyId;
    return CodeUtils.statusName(CodeUtils.mapIndexToCode(database.getSukStatus(cardId, keyId)));
  }

  @Override
  public String getTimestamp() {
    String timestamp;
    if (this.getStatus().equals("UNUSED_ACTIVE")) {
      timestamp = Long.toString(System.currentTimeMillis());
    }
    else {
      timestamp = this.singleUseKey.getTimestamp();
    }

    return timestamp;
  }
}

/*
 * Key record queued by DigitizedCardHandler.logList for storeTokens. It returns its stored id and
 * timestamp and serializes keyData with SingleUseKey.toJson on each getPayload call.
 */
package com.sylatix.mpsdk.implementation;

import app.card.CardConfig;
import app.storage.TransactionEntry;

public final class PendingKeyEntry implements TransactionEntry {
    public CardConfig keyData;
    public String timestamp;
    public String identifier;

    @Override
    public final String getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final byte[] getPayload() {
        return SingleUseKey.toJson(this.keyData);
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int getAtc() {
        return this.keyData.getAtc();
    }
}

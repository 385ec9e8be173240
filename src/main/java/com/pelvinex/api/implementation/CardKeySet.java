/*
 * Immutable holder that groups a keyset id with its MAC, transport and DEK keys, as built by
 * CardKeyStore.loadKeys and checked field by field in hasKeys.
 */
package com.pelvinex.api.implementation;

import app.expr.RangeNode;

public final class CardKeySet {

    public final String cardId;
    public final RangeNode macKey;
    public final RangeNode transportKey;
    public final RangeNode dekKey;

    public CardKeySet(String cardId, RangeNode macKey, RangeNode transportKey, RangeNode dekKey) {
        this.cardId = cardId;
        this.macKey = macKey;
        this.transportKey = transportKey;
        this.dekKey = dekKey;
    }
}

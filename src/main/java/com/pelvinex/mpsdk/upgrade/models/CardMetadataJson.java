/*
 * Serialization target that holds only the card position under the JSON key cardPosition; both
 * constructors leave it zero.
 */
package com.pelvinex.mpsdk.upgrade.models;

import flexjson.JSON;

/**
 * Helper class for serialization
 */
public class CardMetadataJson {

    @JSON(name="cardPosition")
    public int mCardPosition;

    public CardMetadataJson(final int ignored) {
    }

    public CardMetadataJson() {
    }
}

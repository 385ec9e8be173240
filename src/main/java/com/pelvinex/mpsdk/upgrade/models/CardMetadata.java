/*
 * Holds a card's position and produces its JSON by copying the position into a CardMetadataJson
 * and serializing that with flexjson, so the output key is cardPosition.
 */
package com.pelvinex.mpsdk.upgrade.models;

import app.codec.BinaryBuffer;

import app.codec2.Base64Transformer;
import app.codec2.ByteCodeTransformer;
import app.codec2.HexByteTransformer;

import flexjson.JSON;
import flexjson.JSONSerializer;

public class CardMetadata {

    @JSON(name="cardPosition")
    public int mCardPosition;

    public CardMetadata() {}

    public String getJsonString() {
        CardMetadataJson json = new CardMetadataJson(0);
        json.mCardPosition = mCardPosition;
        JSONSerializer serializer = new JSONSerializer();
        // Class fields are left out of the output; the transformers below only affect
        // BinaryBuffer, byte and void values, while the copied position is an int.
        serializer.exclude("*.class");
        serializer.transform(new Base64Transformer(), BinaryBuffer.class);
        serializer.transform(new HexByteTransformer(), byte.class);
        serializer.transform(new ByteCodeTransformer(0), void.class);
        return serializer.serialize(json);
    }

    public void setCardPosition(final int cardPosition) {
        mCardPosition = cardPosition;
    }

    public CardMetadata(int ignored) {}
}

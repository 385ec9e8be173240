package com.sylatix.mpsdk.card.profile.v2;

import card.ProfileState;

import app.registry.Logger2;
import app.registry.RegistryHolder;

import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * This adapter implementation of DigitizedCardProfile provides access to JSON data derived from the issuer given profile. It also provides marshalling and deserialization functionality.
 */
public class DigitizedCardProfileV2Json implements DigitizedCardProfile {

    @JSON(name = "version")
    public String version;

    @JSON(name = "mchipCardProfile")
    public MchipCardProfileV2Json mchipCardProfile;

    @JSON(name = "walletRelatedData")
    public WalletRelatedDataV2Json walletRelatedData;

    /**
     * Basic constructor
     */
    public DigitizedCardProfileV2Json() {
    }

    /**
     * Convert the provided byte array into a DigitizedCardProfileV2Json object
     *
     * @param byteData input cardProfile in byte array representation
     * @return created object as deserialized from the provided string representation
     */
    public static DigitizedCardProfileV2Json valueOf(byte[] byteData) {

        // The bytes are decoded with the platform default charset and then re-encoded the same way
        // before parsing, so non-ASCII content depends on that charset. A null byteData throws
        // NullPointerException here.
        String jsonData = new String(byteData);

        Logger2 lock = RegistryHolder.sharedLock;

        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(jsonData.getBytes()));

        // flexjson maps JSON keys onto the fields through the @JSON names declared above.
        DigitizedCardProfileV2Json result = (DigitizedCardProfileV2Json) new JSONDeserializer<Object>().deserialize(reader, DigitizedCardProfileV2Json.class);

        return result;
    }

    /**
     * Serialize this object into a string representation
     *
     * @return String String representation of instance
     */
    public String buildAsJson() {
        JSONSerializer jsonSerializer = new JSONSerializer();

        // This drops the class metadata that flexjson writes by default, so the output holds only
        // the data fields.
        jsonSerializer.exclude("*.class");

        return jsonSerializer.serialize(this);
    }

    /**
     * Access the profile version.
     *
     * @return the version of the profile
     */
    @Override
    public ProfileState getProfileVersion() {
        // This always reports V2, whatever the parsed version field contains.
        return ProfileState.V2;
    }
}

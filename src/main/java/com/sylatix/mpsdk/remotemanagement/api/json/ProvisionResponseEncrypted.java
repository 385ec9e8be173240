/*
 * Parses and re-serializes the reply to a provision request, which adds a card profile and an
 * iccKek string to the common response fields. valueOf picks the concrete class flexjson builds
 * for the DigitizedCardProfile field. A body that mentions "version" must carry a 2.0 cardProfile
 * and gets the V2 JSON class, while any other body gets the V1 class. Errors raised through
 * org.json, including an unsupported version, are logged and turned into null.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import app.registry.Logger2;
import app.registry.RegistryHolder;

import serialization.SkipTransformer;

import com.sylatix.mpsdk.card.profile.DigitizedCardProfile;
import com.sylatix.mpsdk.card.profile.v1.DigitizedCardProfileV1Json;
import com.sylatix.mpsdk.card.profile.v2.DigitizedCardProfileV2Json;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class implementing the structure of a response to a Provision API request.
 */
public class ProvisionResponseEncrypted extends CmsDApiResponseEncrypted {
    public static ProvisionResponseEncrypted valueOf(byte[] responseBody) {
        InputStream inputStream;
        ProvisionResponseEncrypted response;

        inputStream = new ByteArrayInputStream(responseBody);
        String jsonString = new String(responseBody);
        try {
            // This is a substring test on the whole body, so "version" anywhere, in any key or
            // value, sends parsing down the 2.0 path, which then needs cardProfile.version to
            // exist.
            if (jsonString.contains("version")) {
                JSONObject jsonObject = new JSONObject(jsonString);
                // A missing cardProfile object or version string throws JSONException, which the
                // catch below turns into null.
                JSONObject c = jsonObject.getJSONObject("cardProfile");
                String version = c.getString("version");
                // For example, " 2.0 " passes after trimming, while "1.0" or "2.00" is rejected.
                if (!version.trim().equalsIgnoreCase("2.0")) {
                    throw new JSONException("Profile version not supported");
                }
                // The probe above parsed jsonString, so inputStream is still unread and flexjson
                // reads the body from its first byte.
                response = new JSONDeserializer<ProvisionResponseEncrypted>().use("cardProfile", DigitizedCardProfileV2Json.class )
                        .deserialize(new InputStreamReader(inputStream), ProvisionResponseEncrypted.class);
            } else {
                response = new JSONDeserializer<ProvisionResponseEncrypted>().use("cardProfile", DigitizedCardProfileV1Json.class )
                        .deserialize(new InputStreamReader(inputStream), ProvisionResponseEncrypted.class);
            }
            return response;
        } catch (JSONException e) {
            Logger2 logger = RegistryHolder.sharedLock;
            // The warning is logged only when the exception has a message, but null is returned
            // either way.
            if (e.getMessage() != null) {
                Logger.getLogger(ProvisionResponseEncrypted.class.getName()).log(Level.WARNING, e.getMessage(), e);
            }
            return null;
        }
    }

    /**
     * Declared as the general profile type, while the class actually built comes from the use()
     * mapping in valueOf.
     */
    @JSON(name = "cardProfile")
    public DigitizedCardProfile cardProfile;

    @JSON(name = "iccKek")
    public String iccKek;

    /**
     * Constructor of {@link ProvisionResponseEncrypted}
     */
    public ProvisionResponseEncrypted() {
        super();
    }

    public ProvisionResponseEncrypted(String requestId, String result, String errorCode, String errorDescription, DigitizedCardProfile cardProfile, String iccKek) {
        super(requestId, result, errorCode, errorDescription);
        this.cardProfile = cardProfile;
        this.iccKek = iccKek;
    }

    /**
     * The getter for cardProfile
     *
     * @return {@link DigitizedCardProfile} that contains cardProfile
     */
    public DigitizedCardProfile getCardProfile() {
        return cardProfile;
    }

    /**
     * The getter for iccKek
     *
     * @return String that contains iccKek
     */
    public String getIccKek() {
        return iccKek;
    }

    /**
     * The setter for cardProfile
     *
     * @param cardProfile {@link DigitizedCardProfile}
     */
    public void setCardProfile(DigitizedCardProfile cardProfile) {
        this.cardProfile = cardProfile;
    }

    /**
     * The setter for iccKek
     *
     * @param iccKek the iccKek
     */
    public void setIccKek(String iccKek) {
        this.iccKek = iccKek;
    }

    @Override
    public String toJsonString() {
        JSONSerializer round;
        round = new JSONSerializer();
        round.exclude("*.class");
        round.transform(new SkipTransformer(), void.class);
        return round.serialize(this);
    }

    @Override
    public String toString() {
        Objects.toString(cardProfile);
        return "ProvisionResponseEncrypted";
    }
}

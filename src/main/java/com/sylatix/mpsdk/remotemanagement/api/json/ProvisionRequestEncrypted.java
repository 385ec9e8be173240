package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import flexjson.JSON;
import flexjson.JSONSerializer;

/**
 * Request body for provisioning the token named by tokenUniqueReference.
 */
public class ProvisionRequestEncrypted extends CmsDApiRequestEncrypted {
    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    public ProvisionRequestEncrypted(String requestId, String tokenUniqueReference) {
        super(requestId);
        this.tokenUniqueReference = tokenUniqueReference;
    }

    /**
     * Serializes current values on each call; "class" properties are left out and void values go
     * through SkipTransformer.
     */
    public String buildAsJson() {
        JSONSerializer round;
        round = new JSONSerializer();
        round.exclude("*.class");
        round.transform(new SkipTransformer(), void.class);
        return round.serialize(this);
    }

    /**
     * The getter for requestId
     *
     * @return String that contains requestId
     */
    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * The getter for tokenUniqueReference
     *
     * @return String that contains tokenUniqueReference
     */
    public String getTokenUniqueReference() {
        return tokenUniqueReference;
    }

    /**
     * The setter for tokenUniqueReference
     *
     * @param tokenUniqueReference The Token Unique Reference of the Token
     * @return {@link ProvisionRequestEncrypted}
     */
    public ProvisionRequestEncrypted setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
        return this;
    }

    /**
     * Obtain object basic information
     *
     * @return String
     */
    @Override
    public String toString() {
        // Only the class name is returned, so the token reference stays out of the result.
        return this.getClass().getSimpleName();
    }

    /**
     * Set new requestId of {@link ProvisionRequestEncrypted}
     *
     * @param requestId {@link String}
     * @return {@link ProvisionRequestEncrypted}
     */
    @Override
    public ProvisionRequestEncrypted setRequestId(String requestId) {
        // Overridden with this class as the return type, so a chain started here can still reach
        // setTokenUniqueReference.
        this.requestId = requestId;
        return this;
    }
}

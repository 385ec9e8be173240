package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import app.registry.InstanceRegistry2;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import flexjson.JSON;
import flexjson.JSONSerializer;

import java.util.Arrays;

/**
 * Replenish request for one token, carrying the status of its single-use keys.
 */
public class ReplenishRequestEncrypted extends CmsDApiRequestEncrypted {
    private final InstanceRegistry2 mLogUtils = InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");

    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    @JSON(name = "transactionCredentialsStatus")
    private SingleUseKeyStatus[] transactionCredentialsStatus;

    public ReplenishRequestEncrypted(String requestId, String tokenUniqueReference, SingleUseKeyStatus[] transactionCredentialsStatus) {
        super(requestId);
        this.tokenUniqueReference = tokenUniqueReference;
        // The array is stored by reference, so later changes by the caller show up in the next
        // buildAsJson.
        this.transactionCredentialsStatus = transactionCredentialsStatus;
    }

    /**
     * Builds the body from the current field values on each call, leaving out "class" properties.
     */
    public String buildAsJson() {
        JSONSerializer round;
        round = new JSONSerializer();
        round.include("transactionCredentialsStatus");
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
     * The getter for transactionCredentialsStatus
     *
     * @return array that contains SingleUseKeyStatus entries
     */
    public SingleUseKeyStatus[] getTransactionCredentialsStatus() {
        return transactionCredentialsStatus;
    }

    /**
     * The setter for tokenUniqueReference
     *
     * @param tokenUniqueReference The Token Unique Reference of the Token
     * @return {@link ReplenishRequestEncrypted}
     */
    public ReplenishRequestEncrypted setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
        return this;
    }

    /**
     * The setter for transactionCredentialsStatus
     *
     * @param transactionCredentialsStatus SingleUseKeyStatus array
     * @return {@link ReplenishRequestEncrypted}
     */
    public ReplenishRequestEncrypted setTransactionCredentialsStatus(SingleUseKeyStatus[] transactionCredentialsStatus) {
        // Stored as passed, without a copy; null is accepted.
        this.transactionCredentialsStatus = transactionCredentialsStatus;
        return this;
    }

    /**
     * Obtain object basic information
     *
     * @return String
     */
    @Override
    public String toString() {
        Arrays.toString(transactionCredentialsStatus);
        // Only the class name is returned, so key statuses never appear in the result.
        return this.getClass().getSimpleName();
    }


}

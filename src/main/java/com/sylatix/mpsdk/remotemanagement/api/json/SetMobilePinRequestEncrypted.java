package com.sylatix.mpsdk.remotemanagement.api.json;

import app.hex.HexBytes;

import crypto.IccKek;

import serialization.ByteArrayTransformer;
import serialization.SkipTransformer;

import flexjson.JSON;
import flexjson.JSONSerializer;

/**
 * Request body that sets a new mobile PIN for one token, with the PIN carried as bytes.
 */
public class SetMobilePinRequestEncrypted extends CmsDApiRequestEncrypted {
    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    @JSON(name = "newMobilePin")
    private byte[] newMobilePin;

    @JSON(name = "taskId")
    private String taskId;

    /**
     * newMobilePin is not set here and stays null until setNewMobilePin is called.
     */
    public SetMobilePinRequestEncrypted(String requestId, String tokenUniqueReference, String taskId) {
        super(requestId);
        this.tokenUniqueReference = tokenUniqueReference;
        this.taskId = taskId;
    }

    public String buildAsJson() {
        JSONSerializer round;

        round = new JSONSerializer();
        round.exclude("*.class");
        // The PIN array is named explicitly so it is written out, and ByteArrayTransformer below
        // turns byte[] values into text.
        round.include("newMobilePin");
        round.transform(new ByteArrayTransformer(), byte[].class);
        round.transform(new SkipTransformer(), void.class);

        return round.serialize(this);
    }

    /**
     * The getter for newMobilePin
     *
     * @return byte array that contains newMobilePin
     */
    public byte[] getNewMobilePin() {
        return newMobilePin;
    }

    /**
     * The getter for taskId
     *
     * @return String that contains taskId
     */
    public String getTaskId() {
        return taskId;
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
     * The setter for newMobilePin
     *
     * @param newMobilePin the new mobile PIN
     * @return {@link SetMobilePinRequestEncrypted}
     */
    public SetMobilePinRequestEncrypted setNewMobilePin(IccKek newMobilePin) {
        // Keeps the argument's bytes array itself, not a copy. A null argument throws
        // NullPointerException.
        this.newMobilePin = newMobilePin.bytes;
        return this;
    }

    /**
     * The setter for taskId
     *
     * @param taskId the task identifier
     * @return {@link SetMobilePinRequestEncrypted}
     */
    public SetMobilePinRequestEncrypted setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * The setter for tokenUniqueReference
     *
     * @param tokenUniqueReference The Token Unique Reference of the Token
     * @return {@link SetMobilePinRequestEncrypted}
     */
    public SetMobilePinRequestEncrypted setTokenUniqueReference(String tokenUniqueReference) {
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
        String description = "SetMobilePinRequestEncrypted" + "{" + "requestId='" + requestId + '\'' + ", tokenUniqueReference='" + tokenUniqueReference + '\'' + ", newMobilePin="
                + newMobilePin;
        if (description != null) {
            HexBytes.fromBytes(newMobilePin).toHexString();
        }
        // Only the class name is returned, so the PIN never appears in the result.
        return this.getClass().getSimpleName();
    }

}

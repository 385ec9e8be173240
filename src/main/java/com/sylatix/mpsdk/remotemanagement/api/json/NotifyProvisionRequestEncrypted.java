package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import flexjson.JSON;
import flexjson.JSONSerializer;

/**
 * Request body reporting the outcome of provisioning for the token named by tokenUniqueReference.
 */
public class NotifyProvisionRequestEncrypted extends CmsDApiRequestEncrypted {
    @JSON(name = "tokenUniqueReference")
    private String   tokenUniqueReference;
    @JSON(name = "errorCode")
    private String   errorCode;
    @JSON(name = "errorDescription")
    private String   errorDescription;
    @JSON(name = "result")
    private String   result;

    /**
     * The argument order puts result before errorCode, which differs from the field order.
     * Swapping two String arguments still compiles, so check call sites.
     */
    public NotifyProvisionRequestEncrypted(String requestId, String tokenUniqueReference, String result, String errorCode, String errorDescription) {
        super(requestId);
        this.tokenUniqueReference = tokenUniqueReference;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.result = result;
    }

    /**
     * Serializes the current field values on each call, so setter changes made after construction
     * appear in the next build.
     */
    public String buildAsJson() {
        JSONSerializer round;
        round = new JSONSerializer();
        // Leaves out the "class" property of every object so the JSON carries only the data
        // fields.
        round.exclude("*.class");
        // Values of type void are handled by SkipTransformer.
        round.transform(new SkipTransformer(), void.class);
        return round.serialize(this);
    }

    /**
     * The getter for errorCode
     *
     * @return String that contains errorCode
     */
    public String getErrorCode() { return errorCode; }

    /**
     * The getter for errorDescription
     *
     * @return String that contains errorDescription
     */
    public String getErrorDescription() { return errorDescription; }

    /**
     * The getter for result
     *
     * @return String that contains result
     */
    public String getResult() { return result; }

    /**
     * The getter for tokenUniqueReference
     *
     * @return String that contains tokenUniqueReference
     */
    public String getTokenUniqueReference() { return tokenUniqueReference; }

    /**
     * The setter for errorCode
     *
     * @param errorCode the error code
     * @return {@link NotifyProvisionRequestEncrypted}
     */
    public NotifyProvisionRequestEncrypted setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        // Returning this lets the setters be chained after construction.
        return this;
    }

    /**
     * The setter for errorDescription
     *
     * @param errorDescription the error description
     * @return {@link NotifyProvisionRequestEncrypted}
     */
    public NotifyProvisionRequestEncrypted setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
        return this;
    }

    /**
     * The setter for result
     *
     * @param result the result
     * @return {@link NotifyProvisionRequestEncrypted}
     */
    public NotifyProvisionRequestEncrypted setResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * The setter for tokenUniqueReference
     *
     * @param tokenUniqueReference The Token Unique Reference of the Token
     * @return {@link NotifyProvisionRequestEncrypted}
     */
    public NotifyProvisionRequestEncrypted setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
        return this;
    }

    @Override
    public String toString() {
        // Only the class name is returned, so the token reference and error text never appear in
        // the result.
        return this.getClass().getSimpleName();
    }
}

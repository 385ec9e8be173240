/*
 * Builds the encrypted request body for deleting a card: the inherited requestId plus the token
 * reference and the status of each transaction credential. The constructor sets all three values,
 * and the setters can replace the last two later. buildAsJson turns the current state into JSON,
 * so any change must come before that call.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import flexjson.JSON;
import flexjson.JSONSerializer;

import java.util.Arrays;

public class DeleteCardRequestEncrypted extends CmsDApiRequestEncrypted
{
    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    public DeleteCardRequestEncrypted(String requestId, String tokenUniqueReference,
                                      SingleUseKeyStatus[] transactionCredentialsStatus)
    {
        super(requestId);

        this.tokenUniqueReference = tokenUniqueReference;
        this.transactionCredentialsStatus = transactionCredentialsStatus;
    }

    /**
     * The field is declared after the constructor but is still assigned by it, because field order
     * does not matter in Java.
     */
    @JSON(name = "transactionCredentialsStatus")
    private SingleUseKeyStatus[] transactionCredentialsStatus;

    public String buildAsJson()
    {
        JSONSerializer serializer = new JSONSerializer();
        // Removes the class entry that flexjson adds by default and registers SkipTransformer for
        // void, the same settings GetTaskStatusRequestEncrypted uses.
        serializer.exclude("*.class");
        serializer.transform(new SkipTransformer(), void.class);

        String serialization = serializer.serialize(this);

        return serialization;
    }

    public String getTokenUniqueReference()
    {
        return tokenUniqueReference;
    }

    public SingleUseKeyStatus[] getTransactionCredentialsStatus()
    {
        return transactionCredentialsStatus;
    }

    public void setTokenUniqueReference(String tokenUniqueReference)
    {
        this.tokenUniqueReference = tokenUniqueReference;
    }

    public void setTransactionCredentialsStatus(
            SingleUseKeyStatus[] transactionCredentialsStatus)
    {
        this.transactionCredentialsStatus = transactionCredentialsStatus;
    }

    @Override
    public String toString()
    {
        String xTransactionCredentialsStatus = Arrays.toString(transactionCredentialsStatus);
        // Returns the runtime class name, so a subclass would report its own name.
        return getClass().getSimpleName();
    }
}

/*
 * Pairs a token reference with the status of each of its transaction credentials. The array is
 * stored as given at construction and afterwards is only read, through getCredentialsStatus.
 */
package com.sylatix.mpsdk.remotemanagement.api.payload;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import flexjson.JSON;

public final class CredentialsStatusPayload extends TokenReferencePayload
{
    /**
     * Serialized under transactionCredentialsStatus, the same key that
     * CredentialsStatusUpdatePayload uses.
     */
    @JSON(name = "transactionCredentialsStatus")
    private SingleUseKeyStatus[] transactionCredentialsStatus;

    public final SingleUseKeyStatus[] getCredentialsStatus()
    {
        return transactionCredentialsStatus;
    }

    @Override
    public final String toString()
    {
        return "onTransactionProcessingFinished";
    }

    public CredentialsStatusPayload(String tokenUniqueReference, SingleUseKeyStatus[] credentialsStatuses)
    {
        super(tokenUniqueReference);

        transactionCredentialsStatus = credentialsStatuses;
    }
}

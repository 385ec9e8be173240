/*
 * Carries a token reference together with updated credential statuses, stored as they are passed
 * in. It has the same shape as CredentialsStatusPayload, including the
 * transactionCredentialsStatus JSON key, although its field name differs.
 */
package com.sylatix.mpsdk.remotemanagement.api.payload;

import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;

import flexjson.JSON;

public final class CredentialsStatusUpdatePayload extends TokenReferencePayload
{
    @JSON(name = "transactionCredentialsStatus")
    private SingleUseKeyStatus[] credentialsStatus;

    public final SingleUseKeyStatus[] getCredentialsStatus()
    {
        return credentialsStatus;
    }

    @Override
    public final String toString()
    {
        return "processApdu";
    }

    public CredentialsStatusUpdatePayload(String tokenUniqueReference, SingleUseKeyStatus[] credentialStatuses)
    {
        super(tokenUniqueReference);

        credentialsStatus = credentialStatuses;
    }
}

/*
 * Reports the outcome of an operation on a token as a result string, an error code and an error
 * description. All three are fixed at construction and are only read back through the getters.
 */
package com.sylatix.mpsdk.remotemanagement.api.payload;

import flexjson.JSON;

public final class TokenResultPayload extends TokenReferencePayload
{
    @JSON(name = "result")
    private String result;
    @JSON(name = "errorCode")
    private String errorCode;
    @JSON(name = "errorDescription")
    private String errorDescription;

    public final String getErrorDescription()
    {
        return errorDescription;
    }

    public final String getErrorCode()
    {
        return errorCode;
    }

    public final String getResult()
    {
        return result;
    }

    @Override
    public final String toString()
    {
        return "onNotReceivedApduWithinTimeLimit";
    }

    /**
     * Stores each argument as given, with no check, so a null argument becomes a null field.
     */
    public TokenResultPayload(String tokenUniqueReference, String result, String errorCode,
            String errorDescription)
    {
        super(tokenUniqueReference);

        this.result = result;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}

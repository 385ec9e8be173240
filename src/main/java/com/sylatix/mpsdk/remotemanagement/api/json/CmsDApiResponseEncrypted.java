package com.sylatix.mpsdk.remotemanagement.api.json;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * Base of the decrypted CMS-D replies (provision, replenish, delete, notify): the request id, the
 * result and, on failure, the error code and description. As in the other CMS-D responses, a reply
 * without an error code is a success.
 */
public class CmsDApiResponseEncrypted
{
    @JSON(name = "requestId")
    protected String requestId;
    @JSON(name = "result")
    protected String result;
    @JSON(name = "errorCode")
    protected String errorCode;
    @JSON(name = "errorDescription")
    protected String errorDescription;

    public CmsDApiResponseEncrypted()
    {
    }

    public CmsDApiResponseEncrypted(String requestId, String result, String errorCode, String errorDescription)
    {
        this.requestId = requestId;
        this.result = result;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    /**
     * The bytes are decoded with the platform default charset. Fields missing from the JSON keep
     * their defaults.
     */
    public static CmsDApiResponseEncrypted valueOf(byte[] responseBody)
    {
        return new JSONDeserializer<CmsDApiResponseEncrypted>()
                .deserialize(new InputStreamReader(new ByteArrayInputStream(responseBody)),
                        CmsDApiResponseEncrypted.class);
    }

    public String toJsonString()
    {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude("*.class");
        return serializer.serialize(this);
    }

    @JSON(include = false)
    public boolean isSuccess()
    {
        return errorCode == null;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public String getResult()
    {
        return result;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorDescription()
    {
        return errorDescription;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription)
    {
        this.errorDescription = errorDescription;
    }
}

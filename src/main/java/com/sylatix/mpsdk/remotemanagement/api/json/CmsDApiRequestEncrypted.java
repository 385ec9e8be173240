/*
 * Carries the requestId that every remote management request shares and converts it to and from
 * JSON with flexjson. Subclasses add their own annotated fields on top of it. toJsonString is
 * final, so it serializes whatever concrete type it is called on. valueOf always builds a base
 * instance that holds only requestId.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import app.registry.InstanceRegistry2;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class CmsDApiRequestEncrypted
{
    protected final InstanceRegistry2 mLogUtils = InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
    @JSON(name = "requestId")
    protected String requestId;

    public String getRequestId()
    {
        return requestId;
    }

    public CmsDApiRequestEncrypted setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
    }

    public final String toJsonString()
    {
        JSONSerializer serializer = new JSONSerializer();
        // Drops the class-name property that flexjson would otherwise emit, so the output holds
        // only the data keys.
        serializer.exclude("*.class");
        return serializer.serialize(this);
    }

    public CmsDApiRequestEncrypted()
    {
    }

    public CmsDApiRequestEncrypted(String requestId)
    {
        this.requestId = requestId;
    }

    public static CmsDApiRequestEncrypted valueOf(byte[] completePayload)
    {
        CmsDApiRequestEncrypted requestEncrypted = new JSONDeserializer<CmsDApiRequestEncrypted>()
                .deserialize(new InputStreamReader(new ByteArrayInputStream(completePayload)),
                        CmsDApiRequestEncrypted.class);

        return requestEncrypted;
    }
}

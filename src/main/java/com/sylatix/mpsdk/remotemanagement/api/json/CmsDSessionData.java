/*
 * Models the session data the server sends for a token: a session code as raw bytes, an expiry, a
 * validity period, a version, a pending action and a redigitization flag. valueOf reads a byte
 * payload and sends the sessionCode path through WrappedObjectFactory. toJsonString writes the
 * object back and hands byte arrays to ByteArrayTransformer, so sessionCode gets custom handling
 * in both directions rather than flexjson's default. mobileKeysetId carries no @JSON name.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import app.hex.HexBytes;

import app.registry.InstanceRegistry2;

import serialization.ByteArrayTransformer;
import serialization.SkipTransformer;
import serialization.WrappedObjectFactory;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class CmsDSessionData
{
    private final InstanceRegistry2 mLogUtils = InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
    @JSON(name = "expiryTimestamp")
    private String expiryTimestamp;
    @JSON(name = "sessionCode")
    private byte[] sessionCode;
    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;
    @JSON(name = "validForSeconds")
    private int validForSeconds;
    @JSON(name = "version")
    private String version;

    @JSON(name = "pendingAction")
    private String pendingAction;

    /**
     * This primitive flag defaults to false when the key is absent, and a false value also keeps
     * it out of toJsonString output.
     */
    @JSON(name = "isRedigitization")
    private boolean isRedigitization;

    private String mobileKeysetId;

    public final String getExpiryTimestamp()
    {
        return expiryTimestamp;
    }
    public boolean getIsRedigitization()
    {
        return isRedigitization;
    }
    public String getMobileKeysetId()
    {
        return mobileKeysetId;
    }
    public final String getPendingAction()
    {
        return pendingAction;
    }

    public final byte[] getSessionCode()
    {
        return sessionCode;
    }

    public final String getTokenUniqueReference()
    {
        return tokenUniqueReference;
    }

    public final int getValidForSeconds()
    {
        return validForSeconds;
    }

    public final String getVersion()
    {
        return version;
    }

    public final void setExpiryTimestamp(String expiryTimestamp)
    {
        this.expiryTimestamp = expiryTimestamp;
    }
    public void setIsRedigitization(boolean isRedigitization)
    {
        this.isRedigitization = isRedigitization;
    }
    public void setMobileKeysetId(String mobileKeysetId)
    {
        this.mobileKeysetId = mobileKeysetId;
    }
    public final void setPendingAction(String pendingAction)
    {
        this.pendingAction = pendingAction;
    }
    public final void setSessionCode(byte[] sessionCode)
    {
        this.sessionCode = sessionCode;
    }

    public final void setTokenUniqueReference(String tokenUniqueReference)
    {
        this.tokenUniqueReference = tokenUniqueReference;
    }

    public final void setValidForSeconds(int validForSeconds)
    {
        this.validForSeconds = validForSeconds;
    }

    public final void setVersion(String version)
    {
        this.version = version;
    }

    public final String toJsonString()
    {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude("*.class");

        // The isRedigitization key appears only when the flag is true. For example, a false flag
        // produces JSON with no such key, while a true flag adds "isRedigitization":true.
        if (!isRedigitization)
        {
            serializer.exclude("isRedigitization");
        }

        serializer.transform(new ByteArrayTransformer(), byte[].class);
        // Registers SkipTransformer for the primitive void type, the same setting the request and
        // response classes use.
        serializer.transform(new SkipTransformer(), Void.TYPE);

        return serializer.serialize(this);
    }

    @Override
    public String toString()
    {
        byte[] sessionCode = getSessionCode();
        String sessionCodeb64In3des = HexBytes.fromBytes(sessionCode).toHexString();

        // Returns only the fixed class label, so no field value ends up in the returned text.
        return "CmsDSessionData";
    }

    public static CmsDSessionData valueOf(byte[] completePayload)
    {
        CmsDSessionData cmsDSessionData = new JSONDeserializer<CmsDSessionData>()
                .use(new WrappedObjectFactory(), "sessionCode")
                .deserialize(new InputStreamReader(new ByteArrayInputStream(completePayload)),
                        CmsDSessionData.class);

        return cmsDSessionData;
    }
}

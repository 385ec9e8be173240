/*
 * Holds a push message from the remote management server: an encrypted data string, the keyset id
 * it belongs to and the host to answer to. valueOf parses JSON text into a new instance, and
 * toJsonString writes the same three keys back, so a message can make the round trip through both.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import app.registry.InstanceRegistry2;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

public class CmsDPushNotification
{
    private final InstanceRegistry2 mLogUtils = InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");

    @JSON(name = "encryptedData")
    private String encryptedData;
    @JSON(name = "mobileKeysetId")
    private String mobileKeysetId;
    @JSON(name = "responseHost")
    private String responseHost;

    public final String getMobileKeysetId()
    {
        return mobileKeysetId;
    }

    public final String getResponseHost()
    {
        return responseHost;
    }

    public final void setEncryptedData(String encryptedData)
    {
        this.encryptedData = encryptedData;
    }

    public final void setMobileKeysetId(String mobileKeysetId)
    {
        this.mobileKeysetId = mobileKeysetId;
    }

    public final void setResponseHost(String responseHost)
    {
        this.responseHost = responseHost;
    }

    public final String toJsonString()
    {
        JSONSerializer serializer = new JSONSerializer();
        // Without this exclusion flexjson adds a class entry, which would appear as an extra key
        // beside the three named fields.
        serializer.exclude("*.class");
        return serializer.serialize(this);
    }

    @Override
    public String toString()
    {
        return "CmsDPushNotification";
    }

    public String getEncryptedData()
    {
        return encryptedData;
    }

    /**
     * Any key that is absent from the text leaves the matching field null.
     */
    public static CmsDPushNotification valueOf(String completePayload)
    {
        CmsDPushNotification encrypted = new JSONDeserializer<CmsDPushNotification>()
                .deserialize(completePayload,
                        CmsDPushNotification.class);

        return encrypted;
    }
}

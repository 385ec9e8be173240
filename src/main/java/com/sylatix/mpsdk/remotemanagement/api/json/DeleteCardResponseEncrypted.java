/*
 * Response to a card deletion that relies on CmsDApiResponseEncrypted for its fields and
 * constructors. It only overrides the JSON output and the text label.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import flexjson.JSONSerializer;

public class DeleteCardResponseEncrypted extends CmsDApiResponseEncrypted
{
    @Override
    public String toJsonString()
    {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude("*.class");
        // Uses the same serializer settings as the request classes: no class key, and
        // SkipTransformer for void.
        serializer.transform(new SkipTransformer(), Void.TYPE);

        return serializer.serialize(this);
    }

    @Override
    public String toString()
    {
        return "NotifyProvisionResponseEncrypted";
    }

    public DeleteCardResponseEncrypted(String requestId, String responseHost, String responseStatus,
                                                 String validForSeconds)
    {
        // Forwards all four strings unchanged, including validForSeconds, which stays a string
        // here.
        super(requestId, responseHost, responseStatus, validForSeconds);
    }

    public DeleteCardResponseEncrypted()
    {
    }
}

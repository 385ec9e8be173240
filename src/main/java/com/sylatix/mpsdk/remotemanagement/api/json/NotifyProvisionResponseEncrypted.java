/*
 * Holds the reply to a provisioning notification. valueOf parses a raw JSON body into an instance
 * with flexjson, and toJsonString writes it back out. All data lives in the fields of
 * CmsDApiResponseEncrypted, filled by the super constructors.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NotifyProvisionResponseEncrypted extends CmsDApiResponseEncrypted {
    public static NotifyProvisionResponseEncrypted valueOf(byte[] responseBody) {
        JSONDeserializer<NotifyProvisionResponseEncrypted> deserializer;
        InputStream inputStream;

        inputStream = new ByteArrayInputStream(responseBody);

        deserializer = new JSONDeserializer<NotifyProvisionResponseEncrypted>();

        // The bytes are decoded with the platform default charset, and nothing is caught here, so
        // a parse failure goes to the caller.
        return deserializer.deserialize(new InputStreamReader(inputStream), NotifyProvisionResponseEncrypted.class);

    }

    @Override
    public String toJsonString() {
        JSONSerializer round;

        round = new JSONSerializer();
        // Drops the class property flexjson would otherwise write, so the output holds only data
        // fields.
        round.exclude("*.class");
        round.transform(new SkipTransformer(), void.class);

        return round.serialize(this);
    }

    @Override
    public String toString() {
        return "NotifyProvisionResponseEncrypted";
    }

    /**
     * Constructor of {@link NotifyProvisionResponseEncrypted}
     */
    public NotifyProvisionResponseEncrypted() {
        super();
    }

    public NotifyProvisionResponseEncrypted(String requestId, String result, String errorCode, String errorDescription) {
        super(requestId, result, errorCode, errorDescription);
    }
}

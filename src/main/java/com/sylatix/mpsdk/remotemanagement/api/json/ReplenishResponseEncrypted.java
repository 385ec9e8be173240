/*
 * Carries the reply to a replenish request: an array of TransactionCredential entries next to the
 * common response fields. valueOf turns a raw JSON body into an instance and routes the listed key
 * properties of each credential through WrappedObjectFactory. buildAsJson writes the object back
 * out. It names the same key properties plus atc explicitly, because flexjson leaves nested array
 * contents out of output unless they are included.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.WrappedObjectFactory;
import serialization.ByteArrayTransformer;
import serialization.SkipTransformer;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class ReplenishResponseEncrypted extends CmsDApiResponseEncrypted {
    public static ReplenishResponseEncrypted valueOf(byte[] responseBody) {

        JSONDeserializer<ReplenishResponseEncrypted> deserializer;
        InputStream inputStream;

        inputStream = new ByteArrayInputStream(responseBody);

        deserializer = new JSONDeserializer<ReplenishResponseEncrypted>();
        // Credential key values are built through WrappedObjectFactory
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.idn");
        // The ".values" segment makes each path apply to every element of the
        // transactionCredentials array. A credential property missing from this list is built by
        // flexjson's default handling.
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.contactlessMdSessionKey");
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.contactlessUmdSingleUseKey");
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.dsrpMdSessionKey");
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.dsrpUmdSingleUseKey");
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.dsrpUmdSessionKey");
        deserializer.use(new WrappedObjectFactory(), "transactionCredentials.values.contactlessUmdSessionKey");

        // Unlike ProvisionResponseEncrypted.valueOf, nothing is caught here, so parse failures
        // reach the caller.
        return deserializer.deserialize(new InputStreamReader(inputStream), ReplenishResponseEncrypted.class);

    }

    /**
     * Null after the no-argument constructor until deserialization or the setter fills it. The
     * getter returns this same array and the setter stores the caller's array, so outside edits
     * change this response.
     */
    @JSON(name = "transactionCredentials")
    private TransactionCredential[] transactionCredentials;

    /**
     * Constructor of {@link ReplenishResponseEncrypted}
     */
    public ReplenishResponseEncrypted() {
        super();
    }

    public ReplenishResponseEncrypted(String requestId, String result, String errorCode, String errorDescription, TransactionCredential[] transactionCredentials) {
        super(requestId, result, errorCode, errorDescription);
        this.transactionCredentials = transactionCredentials;
    }

    public String buildAsJson() {
        JSONSerializer round;

        round = new JSONSerializer();
        round.exclude("*.class");
        // These include paths have no ".values" segment, unlike the deserializer paths. They name
        // the properties inside each array element that flexjson should write.
        round.include("transactionCredentials.idn");
        round.include("transactionCredentials.contactlessMdSessionKey");
        round.include("transactionCredentials.contactlessUmdSingleUseKey");
        round.include("transactionCredentials.dsrpMdSessionKey");
        round.include("transactionCredentials.dsrpUmdSingleUseKey");
        round.include("transactionCredentials.dsrpUmdSessionKey");
        round.include("transactionCredentials.contactlessUmdSessionKey");
        round.include("transactionCredentials.atc");
        // Registered for byte[], so every byte-array property is written by ByteArrayTransformer
        // instead of flexjson's default array output.
        round.transform(new ByteArrayTransformer(), byte[].class);
        round.transform(new SkipTransformer(), void.class);

        return round.serialize(this);
    }

    /**
     * The getter for transactionCredentials
     *
     * @return TransactionCredential array that contains transactionCredentials
     */
    public TransactionCredential[] getTransactionCredentials() {
        return transactionCredentials;
    }

    @Override
    public String toString() {
        Arrays.toString(transactionCredentials);
        return "ReplenishResponseEncrypted";
    }

    /**
     * The setter for transactionCredentials
     *
     * @param transactionCredentials TransactionCredential array
     */
    public void setTransactionCredentials(TransactionCredential[] transactionCredentials) {
        this.transactionCredentials = transactionCredentials;
    }
}

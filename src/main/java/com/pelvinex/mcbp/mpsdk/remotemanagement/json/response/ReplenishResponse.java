/*
 * Carries a batch of transaction credentials, their expiry string and a log status on top of the
 * common response fields. buildAsJson writes it out with byte arrays passed through
 * EncodedBytesTransformer, and valueOf reads it back with BytesObjectFactory on the byte fields of
 * each credential element. The class overrides toString but not toJsonString, so the inherited
 * toJsonString serializes it without the byte array transform or the credential includes.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.response;

import app.codec2.BytesObjectFactory;
import app.codec2.EncodedBytesTransformer;
import app.codec2.ByteCodeTransformer;

import app.logging.AppLog;

import com.pelvinex.mcbp.mpsdk.remotemanagement.json.credentials.TransactionCredentialData;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class ReplenishResponse extends CmsDBaseResponse {

    @JSON(name = "limitedUseKeyExpiryDate")
    private String limitedUseKeyExpiryDate;
    @JSON(name = "sendLogStatus")
    private int sendLogStatus;
    @JSON(name = "transactionCredentials")
    private TransactionCredentialData[] transactionCredentials;

    public String buildAsJson() {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        // flexjson serializes shallowly and leaves arrays out unless a path is included, so these
        // entries list the credential field names.
        serializer.include(new String[]{"idn.transactionCredentials"});
        serializer.include(new String[]{"contactlessMdSessionKey.transactionCredentials"});
        serializer.include(new String[]{"contactlessUmdSingleUseKey.transactionCredentials"});
        serializer.include(new String[]{"dsrpMdSessionKey.transactionCredentials"});
        serializer.include(new String[]{"dsrpUmdSingleUseKey.transactionCredentials"});
        serializer.include(new String[]{"dsrpUmdSessionKey.transactionCredentials"});
        serializer.include(new String[]{"contactlessUmdSessionKey.transactionCredentials"});
        serializer.include(new String[]{"atc.transactionCredentials"});
        // Every byte[] value the serializer reaches is written through EncodedBytesTransformer.
        serializer.transform(new EncodedBytesTransformer(0), new Class[]{byte[].class});
        serializer.transform(new ByteCodeTransformer(0), Void.TYPE);
        return serializer.serialize(this);
    }

    public String getLimitedUseKeyExpiryDate() {
        return this.limitedUseKeyExpiryDate;
    }

    public int getSendLogStatus() {
        return this.sendLogStatus;
    }

    public TransactionCredentialData[] getTransactionCredentials() {
        return this.transactionCredentials;
    }

    public void setLimitedUseKeyExpiryDate(final String limitedUseKeyExpiryDate) {
        this.limitedUseKeyExpiryDate = limitedUseKeyExpiryDate;
    }

    public void setSendLogStatus(final int sendLogStatus) {
        this.sendLogStatus = sendLogStatus;
    }

    public void setTransactionCredentials(final TransactionCredentialData[] transactionCredentials) {
        this.transactionCredentials = transactionCredentials;
    }

    @Override
    public String toString() {
        // Each credential is logged through its own toString, while callers receive only the class
        // name.
        AppLog.logger.log("ReplenishResponse{transactionCredentials=" + Arrays.toString(this.transactionCredentials) + "}");
        return "ReplenishResponse";
    }

    public static ReplenishResponse valueOf(byte[] jsonString) {
        // The path form transactionCredentials.values.X applies BytesObjectFactory to field X of
        // every array element. Seven key fields are listed and atc is not, so atc binds by its
        // declared type. A missing array leaves the field null.
        return (ReplenishResponse) new JSONDeserializer().use(new BytesObjectFactory(), "transactionCredentials.values.idn").use(new BytesObjectFactory(), "transactionCredentials.values.contactlessMdSessionKey").use(new BytesObjectFactory(), "transactionCredentials.values.contactlessUmdSingleUseKey").use(new BytesObjectFactory(), "transactionCredentials.values.dsrpMdSessionKey").use(new BytesObjectFactory(), "transactionCredentials.values.dsrpUmdSingleUseKey").use(new BytesObjectFactory(), "transactionCredentials.values.dsrpUmdSessionKey").use(new BytesObjectFactory(), "transactionCredentials.values.contactlessUmdSessionKey").deserialize(new InputStreamReader(new ByteArrayInputStream(jsonString)), ReplenishResponse.class);
    }
}

/*
 * Holds one single-use key record, exposed through CardConfig: an id, an ATC, and byte arrays for
 * SUK info, the contactless and remote-payment SUK and session keys, the IDN and a hash. fromJson
 * rebuilds a record from JSON whose byte fields are hex strings. toJson turns any CardConfig into
 * JSON through SingleUseKeyJson and flexjson. The getters return the stored arrays themselves, not
 * copies, so wipe acts on arrays that callers already hold.
 */
package com.sylatix.mpsdk.implementation;

import card.CardConfig;
import app.date.Preconditions;
import app.codec2.ByteCodeTransformer;
import app.codec2.EncodedBytesTransformer;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;
import app.util3.ByteArray;
import logging.SdkLogger;
import serialization.SkipTransformer;
import app.state.AppUtils;

public final class SingleUseKey
implements CardConfig {
    public final String keyId;
    public final byte[] sukInfo;
    public final byte[] sukContactlessUmd;
    public final byte[] sukRemotePaymentUmd;
    public final byte[] sessionKeyContactlessMd;
    public final byte[] sessionKeyRemotePaymentMd;
    public final byte[] sessionKeyContactlessUmd;
    public final byte[] sessionKeyRemotePaymentUmd;
    public final byte[] idn;
    public final int atc;
    public final byte[] hash;

    /**
     * Every array passes through AppUtils.copyBytes, while keyId and atc are stored as given.
     */
    public SingleUseKey(String keyId, byte[] sukInfo, byte[] sukContactlessUmd, byte[] sukRemotePaymentUmd, byte[] sessionKeyContactlessMd, byte[] sessionKeyRemotePaymentMd, byte[] sessionKeyContactlessUmd, byte[] sessionKeyRemotePaymentUmd, byte[] idn, int atc, byte[] hash) {
        super();
        SdkLogger.register(SingleUseKey.class, "SDK | ");
        this.keyId = keyId;
        this.sukInfo = AppUtils.copyBytes(sukInfo);
        this.sukContactlessUmd = AppUtils.copyBytes(sukContactlessUmd);
        this.sukRemotePaymentUmd = AppUtils.copyBytes(sukRemotePaymentUmd);
        this.sessionKeyContactlessMd = AppUtils.copyBytes(sessionKeyContactlessMd);
        this.sessionKeyRemotePaymentMd = AppUtils.copyBytes(sessionKeyRemotePaymentMd);
        this.sessionKeyContactlessUmd = AppUtils.copyBytes(sessionKeyContactlessUmd);
        this.sessionKeyRemotePaymentUmd = AppUtils.copyBytes(sessionKeyRemotePaymentUmd);
        this.idn = AppUtils.copyBytes(idn);
        this.atc = atc;
        this.hash = AppUtils.copyBytes(hash);
    }

    /**
     * The input bytes become a String using the platform default charset, and each hex-string
     * field is then decoded to bytes.
     */
    public static SingleUseKey fromJson(byte[] bytes) {
        byte[] sessionKeyRemotePaymentUmd = null;
        SingleUseKeyJson json = (SingleUseKeyJson) new JSONDeserializer<>().deserialize(new String(bytes), SingleUseKeyJson.class);
        // The six key fields are optional and stay null when absent from the JSON.
        byte[] sessionKeyContactlessMd = json.getSessionKeyContactlessMd() != null ? ByteArray.fromHexString(json.getSessionKeyContactlessMd()).bytes : null;
        byte[] sessionKeyRemotePaymentMd = json.getSessionKeyRemotePaymentMd() != null ? ByteArray.fromHexString(json.getSessionKeyRemotePaymentMd()).bytes : null;
        byte[] sukContactlessUmd = json.getSukContactlessUmd() != null ? ByteArray.fromHexString(json.getSukContactlessUmd()).bytes : null;
        byte[] sukRemotePaymentUmd = json.getSukRemotePaymentUmd() != null ? ByteArray.fromHexString(json.getSukRemotePaymentUmd()).bytes : null;
        byte[] sessionKeyContactlessUmd = json.getSessionKeyContactlessUmd() != null ? ByteArray.fromHexString(json.getSessionKeyContactlessUmd()).bytes : null;
        if(json.getSessionKeyRemotePaymentUmd() != null) {
            sessionKeyRemotePaymentUmd = ByteArray.fromHexString(json.getSessionKeyRemotePaymentUmd()).bytes;
        }

        // sukInfo, idn and hash are decoded without a null check, so JSON missing any of them
        // passes null straight to ByteArray.fromHexString.
        return new SingleUseKey(json.getId(), ByteArray.fromHexString(json.getSukInfo()).bytes, sukContactlessUmd, sukRemotePaymentUmd, sessionKeyContactlessMd, sessionKeyRemotePaymentMd, sessionKeyContactlessUmd, sessionKeyRemotePaymentUmd, ByteArray.fromHexString(json.getIdn()).bytes, json.getAtc(), ByteArray.fromHexString(json.getHash()).bytes);
    }

    /**
     * Accepts any CardConfig and reads every field through its getters, so the JSON reflects the
     * key's current array contents, including after wipe.
     */
    public static byte[] toJson(CardConfig key) {
        SingleUseKeyJson json = new SingleUseKeyJson(key.getId(), key.getSukInfo(), key.getSukContactlessUmd(), key.getSukRemotePaymentUmd(), key.getSessionKeyContactlessMd(), key.getSessionKeyRemotePaymentMd(), key.getSessionKeyContactlessUmd(), key.getSessionKeyRemotePaymentUmd(), key.getIdn(), key.getAtc(), key.getHash());
        JSONSerializer serializer = new JSONSerializer();
        // Excluding "*.class" stops flexjson from writing each object's class name; the three
        // transformers set how ByteArray, byte and Void values are written.
        serializer.exclude(new String[] {"*.class"});
        serializer.transform(new EncodedBytesTransformer(1), ByteArray.class);
        serializer.transform(new ByteCodeTransformer(2), Byte.TYPE);
        serializer.transform(new SkipTransformer(), Void.TYPE);
        // getBytes uses the platform default charset, as new String(bytes) does in fromJson.
        return serializer.serialize(json).getBytes();
    }

    @Override
    public final void wipe() {
        Preconditions.clear(this.sukInfo);
        Preconditions.clear(this.sukContactlessUmd);
        Preconditions.clear(this.sukRemotePaymentUmd);
        Preconditions.clear(this.sessionKeyContactlessMd);
        Preconditions.clear(this.sessionKeyRemotePaymentMd);
        Preconditions.clear(this.sessionKeyContactlessUmd);
        Preconditions.clear(this.sessionKeyRemotePaymentUmd);
        Preconditions.clear(this.idn);
        Preconditions.clear(this.hash);
    }

    /**
     * Each array getter returns the field itself after Preconditions.check, so the caller shares
     * the array that wipe later acts on.
     */
    @Override
    public final byte[] getSessionKeyRemotePaymentMd() {
        byte[] value = this.sessionKeyRemotePaymentMd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getSukContactlessUmd() {
        byte[] value = this.sukContactlessUmd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getSukRemotePaymentUmd() {
        byte[] value = this.sukRemotePaymentUmd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getSessionKeyRemotePaymentUmd() {
        byte[] value = this.sessionKeyRemotePaymentUmd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getSessionKeyContactlessMd() {
        byte[] value = this.sessionKeyContactlessMd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getIdn() {
        byte[] value = this.idn;
        Preconditions.check(value);
        return value;
    }

    /**
     * A plain int; SessionKeyManager encodes it as two bytes, so values above 0xFFFF make
     * buildKeyMaterial throw.
     */
    @Override
    public final int getAtc() {
        return this.atc;
    }

    @Override
    public final String getId() {
        return this.keyId;
    }

    @Override
    public final byte[] getSukInfo() {
        byte[] value = this.sukInfo;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getSessionKeyContactlessUmd() {
        byte[] value = this.sessionKeyContactlessUmd;
        Preconditions.check(value);
        return value;
    }

    @Override
    public final byte[] getHash() {
        byte[] value = this.hash;
        Preconditions.check(value);
        return value;
    }
}

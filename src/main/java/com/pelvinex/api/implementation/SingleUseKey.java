/*
 * Holds one set of single-use payment key material (key info, contactless and remote-payment keys,
 * idn and hash) with its ATC, and converts it to and from JSON through SingleUseKeyJson. fromJson
 * turns the JSON strings into byte arrays with BinaryBuffer.fromString and then calls the
 * constructor. toJson reads any CardKeyStore through its getters, in the same order the
 * constructor takes its fields. getSeed runs SecureMemory.clear over every byte field.
 */
package com.pelvinex.api.implementation;

import api.CardKeyStore;

import app.codec.BinaryBuffer;

import app.codec2.Base64Transformer;

import app.codec2.ByteCodeTransformer;

import app.codec2.HexByteTransformer;

import security.SecureMemory;

import util.ByteArrays;

import com.pelvinex.api.model.SingleUseKeyJson;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

public final class SingleUseKey
        implements CardKeyStore
{


    public final byte[] sukInfo;
    public final byte[] idn;
    public final String id;
    public final byte[] sukContactlessUmd;
    public final byte[] sukRemotePaymentUmd;
    public final byte[] sessionKeyContactlessMd;
    public final byte[] sessionKeyRemotePaymentMd;
    public final byte[] sessionKeyContactlessUmd;
    public final byte[] sessionKeyRemotePaymentUmd;
    public final byte[] hash;
    public final int atc;

    public static SingleUseKey fromJson(byte[] data) {
        // new String(byte[]) uses the platform default charset, and toJson encodes with getBytes()
        // under the same default.
        String str = new String(data);
        SingleUseKeyJson singleUseKeyJson = (SingleUseKeyJson)(new JSONDeserializer()).deserialize(str, SingleUseKeyJson.class);
        // The six key fields may be absent from the JSON and then stay null. sukInfo, idn and hash
        // are converted without that guard, so the JSON must carry them.
        byte[] sessionKeyContactlessMd = (singleUseKeyJson.getSessionKeyContactlessMd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSessionKeyContactlessMd()).bytes : null;
        byte[] sessionKeyRemotePaymentMd = (singleUseKeyJson.getSessionKeyRemotePaymentMd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSessionKeyRemotePaymentMd()).bytes : null;
        byte[] sukContactlessUmd = (singleUseKeyJson.getSukContactlessUmd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSukContactlessUmd()).bytes : null;
        byte[] sukRemotePaymentUmd = (singleUseKeyJson.getSukRemotePaymentUmd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSukRemotePaymentUmd()).bytes : null;
        byte[] sessionKeyContactlessUmd = (singleUseKeyJson.getSessionKeyContactlessUmd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSessionKeyContactlessUmd()).bytes : null;
        byte[] sessionKeyRemotePaymentUmd = (singleUseKeyJson.getSessionKeyRemotePaymentUmd() != null) ? BinaryBuffer.fromString(singleUseKeyJson.getSessionKeyRemotePaymentUmd()).bytes : null;
        String id = singleUseKeyJson.getId();
        byte[] sukInfo = BinaryBuffer.fromString(singleUseKeyJson.getSukInfo()).bytes;
        return new SingleUseKey(id, sukInfo, sukContactlessUmd, sukRemotePaymentUmd, sessionKeyContactlessMd, sessionKeyRemotePaymentMd, sessionKeyContactlessUmd, sessionKeyRemotePaymentUmd, BinaryBuffer.fromString(singleUseKeyJson.getIdn()).bytes, singleUseKeyJson.getAtc(), BinaryBuffer.fromString(singleUseKeyJson.getHash()).bytes);
    }

    public static byte[] toJson(CardKeyStore key) {
        // Through the getter mapping below, the argument order matches this class's constructor.
        // getMac gives sukInfo, getPrivateKey gives sukContactlessUmd, getSignature gives
        // sukRemotePaymentUmd, getCipherText gives sessionKeyContactlessMd and getPublicKey gives
        // sessionKeyRemotePaymentMd. getHash gives sessionKeyContactlessUmd, getNonce gives
        // sessionKeyRemotePaymentUmd, getIv gives idn and getSalt gives hash.
        SingleUseKeyJson singleUseKeyJson = new SingleUseKeyJson(key.getId(), key.getMac(), key.getPrivateKey(), key.getSignature(), key.getCipherText(), key.getPublicKey(), key.getHash(), key.getNonce(), key.getIv(), key.getAtc(), key.getSalt());
        JSONSerializer serializer = new JSONSerializer();
        // Excluding *.class keeps the Java class name out of the output. The transformers then
        // choose an encoding by value type, and BinaryBuffer values are written through
        // Base64Transformer.
        serializer.exclude(new String[] { "*.class" });
        serializer.transform(new Base64Transformer(), BinaryBuffer.class);
        serializer.transform(new HexByteTransformer(), byte.class);
        serializer.transform(new ByteCodeTransformer(0), void.class);
        return serializer.serialize(singleUseKeyJson).getBytes();
    }

    /**
     * Each array passes through ByteArrays.copy before it is stored, while id and atc are kept as
     * given.
     */
    public SingleUseKey(String id, byte[] sukInfo, byte[] sukContactlessUmd, byte[] sukRemotePaymentUmd, byte[] sessionKeyContactlessMd, byte[] sessionKeyRemotePaymentMd, byte[] sessionKeyContactlessUmd, byte[] sessionKeyRemotePaymentUmd, byte[] idn, int atc, byte[] hash) {
        this.id = id;
        this.sukInfo = ByteArrays.copy(sukInfo);
        this.sukContactlessUmd = ByteArrays.copy(sukContactlessUmd);
        this.sukRemotePaymentUmd = ByteArrays.copy(sukRemotePaymentUmd);
        this.sessionKeyContactlessMd = ByteArrays.copy(sessionKeyContactlessMd);
        this.sessionKeyRemotePaymentMd = ByteArrays.copy(sessionKeyRemotePaymentMd);
        this.sessionKeyContactlessUmd = ByteArrays.copy(sessionKeyContactlessUmd);
        this.sessionKeyRemotePaymentUmd = ByteArrays.copy(sessionKeyRemotePaymentUmd);
        this.idn = ByteArrays.copy(idn);
        this.atc = atc;
        this.hash = ByteArrays.copy(hash);
    }
    @Override
    public final void getSeed() {
        // Clears all nine byte fields and leaves id and atc as they are. The getters keep
        // returning these same array objects afterwards, so callers see whatever clear left in
        // them.
        SecureMemory.clear(this.sukInfo);
        SecureMemory.clear(this.sukContactlessUmd);
        SecureMemory.clear(this.sukRemotePaymentUmd);
        SecureMemory.clear(this.sessionKeyContactlessMd);
        SecureMemory.clear(this.sessionKeyRemotePaymentMd);
        SecureMemory.clear(this.sessionKeyContactlessUmd);
        SecureMemory.clear(this.sessionKeyRemotePaymentUmd);
        SecureMemory.clear(this.idn);
        SecureMemory.clear(this.hash);
    }

    @Override
    public final byte[] getPublicKey() {
        // Each getter returns the field that toJson places in the matching SingleUseKeyJson
        // argument, so changing a getter moves that field into another JSON slot.
        return this.sessionKeyRemotePaymentMd;
    }

    @Override
    public final byte[] getPrivateKey() {
        return this.sukContactlessUmd;
    }

    @Override
    public final byte[] getSignature() {
        return this.sukRemotePaymentUmd;
    }

    @Override
    public final byte[] getNonce() {
        return this.sessionKeyRemotePaymentUmd;
    }

    @Override
    public final void setAtc(int atc) {}

    @Override
    public final byte[] getCipherText() {
        return this.sessionKeyContactlessMd;
    }

    @Override
    public final byte[] getIv() {
        return this.idn;
    }

    @Override
    public final int getAtc() {
        return this.atc;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final byte[] getMac() {
        return this.sukInfo;
    }

    @Override
    public final byte[] getHash() {
        return this.sessionKeyContactlessUmd;
    }

    @Override
    public final byte[] getSalt() {
        return this.hash;
    }

    @Override
    public final String getTimestamp() {
        // No timestamp is stored, so this always returns null.
        return null;
    }
}

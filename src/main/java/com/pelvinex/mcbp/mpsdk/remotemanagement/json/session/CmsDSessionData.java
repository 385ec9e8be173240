/*
 * Models session data: a binary session code, a token reference, a validity window, a pending
 * action and a redigitization flag. valueOf parses the JSON, decoding the session code with
 * BytesObjectFactory, then copies the redigitization flag into the static VisaContainer. Each
 * parse therefore replaces the process-wide value that VisaContainer reports. toJsonString takes
 * the reverse path and encodes byte arrays through EncodedBytesTransformer.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.session;

import app.codec2.BytesObjectFactory;
import app.codec2.EncodedBytesTransformer;
import app.codec2.ByteCodeTransformer;

import app.logging.AppLog;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class CmsDSessionData {
    @JSON(name = "expiryTimestamp")
    private String expiryTimestamp;
    @JSON(name = "pendingAction")
    private String pendingAction;
    /**
     * This is a Boolean rather than a boolean, so an absent isRedigitization stays null here;
     * VisaContainer turns that null into false.
     */
    @JSON(name = "isRedigitization")
    private Boolean redigitization;

    @JSON(name = "sessionCode")
    private byte[] sessionCode;

    @JSON(name = "tokenUniqueReference")
    private String tokenUniqueReference;

    /**
     * Defaults to 0 when the JSON omits it.
     */
    @JSON(name = "validForSeconds")
    private int validForSeconds;

    @JSON(name = "version")
    private String version;

    public final String getExpiryTimestamp() {
        return this.expiryTimestamp;
    }

    public final String getPendingAction() {
        return this.pendingAction;
    }

    public final byte[] getSessionCode() {
        return this.sessionCode;
    }

    public final String getTokenUniqueReference() {
        return this.tokenUniqueReference;
    }

    public final int getValidForSeconds() {
        return this.validForSeconds;
    }

    public final String getVersion() {
        return this.version;
    }

    // Getter for isRedigitization
    public Boolean isRedigitization() {
        return this.redigitization;
    }

    public final void setExpiryTimestamp(final String expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }

    public final void setPendingAction(final String pendingAction) {
        this.pendingAction = pendingAction;
    }

    // Setter for isRedigitization
    public void setRedigitization(Boolean redigitization) {
        this.redigitization = redigitization;
    }

    public final void setSessionCode(final byte[] sessionCode) {
        this.sessionCode = sessionCode;
    }

    public final void setTokenUniqueReference(final String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
    }

    public final void setValidForSeconds(final int validForSeconds) {
        this.validForSeconds = validForSeconds;
    }

    public final void setVersion(final String version) {
        this.version = version;
    }

    public final String toJsonString() {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        // This covers sessionCode, the only byte[] field in the class.
        serializer.transform(new EncodedBytesTransformer(0), new Class[]{byte[].class});
        serializer.transform(new ByteCodeTransformer(0), Void.TYPE);
        return serializer.serialize(this);
    }

    /**
     * The log omits redigitization, and masks sessionCode and tokenUniqueReference. Only the class name
     * is returned.
     */
    @Override
    public String toString() {
        AppLog.logger.log("CmsDSessionData{" +
                "version='" + this.version + "', " +
                "sessionCode=<masked>, " +
                "expiryTimestamp='" + this.expiryTimestamp + "', " +
                "validForSeconds=" + this.validForSeconds + ", " +
                "pendingAction='" + this.pendingAction + "', " +
                "tokenUniqueReference=<masked>}");
        return "CmsDSessionData";
    }

    public static CmsDSessionData valueOf(final byte[] jsonString) {
        CmsDSessionData cmsDSessionData = (CmsDSessionData) new JSONDeserializer()
                .use(new BytesObjectFactory(), "sessionCode")
                .deserialize(new InputStreamReader(new ByteArrayInputStream(jsonString)), CmsDSessionData.class);

        // Runs after every successful parse and overwrites the shared flag even when the field is
        // absent, in which case it becomes false. If deserialization throws, the flag keeps its
        // previous value.
        VisaContainer.setIsRedigitization(cmsDSessionData.isRedigitization());

        return cmsDSessionData;
    }
}

/*
 * Holds the error and routing fields shared by the remote management responses, and turns itself
 * into JSON and back with flexjson. The other response classes extend it, add their own fields and
 * supply their own valueOf. Success is judged only by whether errorCode is absent.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.response;

import app.codec2.ByteCodeTransformer;

import app.logging.AppLog;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class CmsDBaseResponse {

    @JSON(name = "errorCode")
    private String errorCode;
    @JSON(name = "errorDescription")
    private String errorDescription;
    @JSON(name = "responseHost")
    private String responseHost;
    @JSON(name = "responseId")
    private String responseId;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getResponseHost() {
        return this.responseHost;
    }

    public String getResponseId() {
        return this.responseId;
    }

    /**
     * Kept out of the JSON so the derived flag never shows up as a field; any non-null errorCode,
     * even an empty string, counts as failure.
     */
    @JSON(include = false)
    public boolean isSuccess() {
        return this.errorCode == null;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setResponseHost(final String responseHost) {
        this.responseHost = responseHost;
    }

    public void setResponseId(final String responseId) {
        this.responseId = responseId;
    }

    public String toJsonString() {
        JSONSerializer serializer = new JSONSerializer();
        // Drops the class property that every bean exposes through getClass.
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new ByteCodeTransformer(0), Void.TYPE);
        return serializer.serialize(this);
    }

    @Override
    public String toString() {
        // Field values go only to the log, and callers get back just the fixed class name.
        AppLog.logger.log("CmsDBaseResponse{responseId='" + this.responseId + "', responseHost='" + this.responseHost + "', errorCode='" + this.errorCode + "', errorDescription='" + this.errorDescription + "'}");
        return "CmsDBaseResponse";
    }

    public static CmsDBaseResponse valueOf(byte[] jsonString) {
        // The bytes are read with the platform default charset, and a null array throws from
        // ByteArrayInputStream before any parsing starts.
        return (CmsDBaseResponse) new JSONDeserializer().deserialize(new InputStreamReader(new ByteArrayInputStream(jsonString)), CmsDBaseResponse.class);
    }
}

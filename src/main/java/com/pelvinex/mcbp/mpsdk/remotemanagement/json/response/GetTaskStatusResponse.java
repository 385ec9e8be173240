/*
 * Adds a status string to the common response fields and repeats the base serialization and
 * parsing for this subclass, so the inherited error fields travel with status.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.response;

import app.codec2.ByteCodeTransformer;

import app.logging.AppLog;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class GetTaskStatusResponse extends CmsDBaseResponse {

    @JSON(name = "status")
    private String status;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toJsonString() {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new ByteCodeTransformer(0), Void.TYPE);
        // Serializing this instance also writes the inherited base fields through their getters.
        return serializer.serialize(this);
    }

    @Override
    public String toString() {
        AppLog.logger.log("GetTaskStatusResponse{status='" + this.status + "'}");
        return "GetTaskStatusResponse";
    }

    public static GetTaskStatusResponse valueOf(byte[] jsonString) {
        // Parses straight into this class; the base valueOf would return a plain base object with
        // no status.
        return (GetTaskStatusResponse) new JSONDeserializer().deserialize(new InputStreamReader(new ByteArrayInputStream(jsonString)), GetTaskStatusResponse.class);
    }
}

/*
 * Builds the encrypted request that asks the server for the status of a task, named by taskId on
 * top of the inherited requestId. buildAsJson serializes the current state, so any setTaskId call
 * must come before it.
 */
package com.sylatix.mpsdk.remotemanagement.api.json;

import serialization.SkipTransformer;

import app.registry.InstanceRegistry2;

import flexjson.JSON;
import flexjson.JSONSerializer;

public class GetTaskStatusRequestEncrypted extends CmsDApiRequestEncrypted
{
    private final InstanceRegistry2 mLogUtils = InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
    @JSON(name = "taskId")
    private String taskId;

    public GetTaskStatusRequestEncrypted(String requestId, String taskId)
    {
        super(requestId);

        this.taskId = taskId;
    }

    public String buildAsJson()
    {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude("*.class");
        // Uses the same settings as DeleteCardRequestEncrypted: no class key, and SkipTransformer
        // for void.
        serializer.transform(new SkipTransformer(), void.class);

        String serialization = serializer.serialize(this);

        return serialization;
    }

    public String getTaskId()
    {
        return taskId;
    }

    /**
     * Returns this so the call can be chained straight into buildAsJson.
     */
    public GetTaskStatusRequestEncrypted setTaskId(String taskId)
    {
        this.taskId = taskId;
        return this;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName();
    }
}

/*
 * Adds a taskId to a token reference. There is no constructor or setter here, so taskId stays null
 * unless it is assigned reflectively, such as by a deserializer.
 */
package com.sylatix.mpsdk.remotemanagement.api.payload;

import flexjson.JSON;

public final class TaskPayload extends TokenReferencePayload
{
    @JSON(name = "taskId")
    private String taskId;

    public final String getTaskId()
    {
        return taskId;
    }

    @Override
    public final String toString()
    {
        return "processQrcTransaction";
    }
}

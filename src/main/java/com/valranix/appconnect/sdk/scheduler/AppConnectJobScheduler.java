package com.valranix.appconnect.sdk.scheduler;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.UUID;

/**
 * Schedules the SDK's background jobs.
 */
public interface AppConnectJobScheduler {

    /**
     * Schedules the job; the callback, when given, receives the id of the work, or null when it
     * could not be enqueued.
     */
    void schedule(Job job, Callback<UUID> callback);

    void cancelByTag(String tag);

    void cancelByUniqueName(String uniqueName);
}

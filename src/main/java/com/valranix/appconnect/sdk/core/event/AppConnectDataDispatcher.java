package com.valranix.appconnect.sdk.core.event;

/**
 * Has stored data dispatched to the server by a background job.
 */
public interface AppConnectDataDispatcher {

    /**
     * Schedules a dispatch when anything is stored.
     */
    void dispatchAllEvents();

    /**
     * Schedules a dispatch when at least the minimum batch is stored.
     */
    void dispatchRespectingMinBatchSize();
}

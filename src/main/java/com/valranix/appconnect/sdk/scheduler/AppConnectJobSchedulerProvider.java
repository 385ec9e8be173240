package com.valranix.appconnect.sdk.scheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each AppConnect instance one job scheduler.
 */
public final class AppConnectJobSchedulerProvider {

    private static final Map<String, AppConnectJobScheduler> SCHEDULERS = new HashMap<>();

    private AppConnectJobSchedulerProvider() {
    }

    public static synchronized AppConnectJobScheduler getJobScheduler(final String instanceId) {
        AppConnectJobScheduler scheduler = SCHEDULERS.get(instanceId);
        if (scheduler == null) {
            scheduler = new WorkManagerJobScheduler(instanceId);
            SCHEDULERS.put(instanceId, scheduler);
        }
        return scheduler;
    }
}

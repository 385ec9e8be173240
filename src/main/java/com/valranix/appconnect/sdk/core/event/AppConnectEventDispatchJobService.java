/*
 * Event-specific dispatch worker that fills in the generic dispatcher with an
 * EventDispatchDependencyProvider. That provider is built from the registered AppConnect's config,
 * active remote config, database and logger, plus a shared system time provider. UNIQUE_WORK_NAME
 * gives this worker's jobs a fixed name.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

/**
 * Scans the local database to fetch any stored events then attempts to send them to the server.
 * Failed requests are scheduled as new backoff work with the help of a backoff calculator.
 */
public class AppConnectEventDispatchJobService extends AppConnectDataDispatchJobService<Event, CollectEventsResponseModel> {

    /**
     * One shared system clock for all workers of this type, passed to each provider it creates.
     */
    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    public static final String UNIQUE_WORK_NAME = "AppConnectEventDispatchJobService";

    public AppConnectEventDispatchJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public DataDispatcherDependencyProvider<Event, CollectEventsResponseModel> createDependencyProvider(AppConnect connect) {
        final AppConnectConfig config = connect.getConfig();
        // The active remote config is read each time a worker is constructed, so later workers see
        // updated values.
        final RemoteConfig remoteConfig = connect.getRemoteConfigClient()
                .getActiveConfig();
        final AppConnectDBI database = connect.getAppConnectDatabase();
        final CurrentTimeProvider timeProvider = AppConnectEventDispatchJobService.timeProvider;
        final Logger logger = connect.getLogger();
        return new EventDispatchDependencyProvider(config, database, remoteConfig, logger, timeProvider);
    }
}

/*
 * Defines the WorkManager worker that sends stored crash events. It inherits the dispatch work
 * from AppConnectDataDispatchJobService and only supplies crash-specific dependencies, built from
 * the running AppConnect instance.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.AppConnectDataDispatchJobService;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.engage.CollectCrashEventsResponseModel;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

/**
 * It's responsible for dispatching crash collection requests asynchronously.
 */
public class AppConnectCrashDispatchJobService
        extends AppConnectDataDispatchJobService<Event, CollectCrashEventsResponseModel> {

    /**
     * Unique work name.
     */
    public static final String UNIQUE_WORK_NAME = "AppConnectCrashDispatchJobService";

    /**
     * Current time provider instance.
     */
    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    /**
     * @param applicationContext Application context
     * @param params             Job parameters.
     */
    public AppConnectCrashDispatchJobService(
            final Context applicationContext, final WorkerParameters params
    ) {
        super(applicationContext, params);
    }

    @Override
    public DataDispatcherDependencyProvider<Event, CollectCrashEventsResponseModel>
    createDependencyProvider(
            final AppConnect appConnect
    ) {
        // A new dependency set is built for each call. It uses the remote config active at that
        // moment and the single static time provider shared by all workers of this class. Its
        // unique work name and worker class point back to this class.
        return new CrashDataDispatcherDependencies(
                appConnect.getConfig(),
                appConnect.getAppConnectDatabase(),
                appConnect.getRemoteConfigClient().getActiveConfig(),
                appConnect.getLogger(),
                timeProvider
        );
    }
}

/*
 * Supplies the generic data dispatcher with everything it needs for crash events: reading a batch
 * from the crash table, deleting sent rows and building the network call. It also gives the batch
 * limits and retention window taken from remote config, the backoff delay for retries, and the
 * WorkManager worker and unique work name used for scheduling. Most methods build their helper
 * objects afresh on each call instead of caching them, so remote config values are read at call
 * time.
 */
package com.valranix.appconnect.sdk.crashreporting;

import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.BackoffDelayCalculator;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.TimeBasedRetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.db.query.crash.DeleteCrashesQuery;
import com.valranix.appconnect.sdk.db.query.crash.GetTopCrashesQuery;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.apm.CollectCrashEventsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectCrashEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import retrofit2.Call;

import java.util.List;

/**
 * Crash {@link Event} dispatcher dependencies. (db, config, logger etc.)
 */
final class CrashDataDispatcherDependencies
        implements DataDispatcherDependencyProvider<Event, CollectCrashEventsResponseModel> {

    /**
     * Database instance.
     */
    private final AppConnectDBI database;

    /**
     * Configuration.
     */
    private final AppConnectConfig config;

    /**
     * Remote configuration.
     */
    private final RemoteConfig remoteConfig;

    /**
     * Current time provider instance.
     */
    private final CurrentTimeProvider timeProvider;

    /**
     * Logger instance.
     */
    private final Logger logger;

    /**
     * Constructor for {@link CrashDataDispatcherDependencies}.
     *
     * @param config       Configuration.
     * @param database     Database instance.
     * @param remoteConfig Remote configuration.
     * @param logger       Logger instance.
     * @param timeProvider Current time provider instance.
     */
    public CrashDataDispatcherDependencies(
            final AppConnectConfig config,
            final AppConnectDBI database,
            final RemoteConfig remoteConfig,
            final Logger logger,
            final CurrentTimeProvider timeProvider) {
        this.database = database;
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @Override
    public final int calculateBackoffWorkInitialDelay(final int retryCount, final Logger logger) {
        // A new calculator is built per call with a SecureRandomProvider and the logger passed as
        // the argument, which shadows the field. The delay depends on retryCount and on the crash
        // backoff settings in remote config.
        return new BackoffDelayCalculator(
                remoteConfig,
                new BackoffDelayCalculator.SecureRandomProvider(),
                logger
        ).calculateBackoffWorkInitialDelayForCrash(retryCount);
    }

    @Override
    public final void deleteRecords(final List<Event> items) {
        // The given events are removed through a DeleteCrashesQuery run with runSync; nothing is
        // returned to the dispatcher.
        new DeleteCrashesQuery(
                new AppConnectDaoProvider(database),
                null,
                items
        ).runSync();
    }

    @Override
    public final List<Event> fetchDataToBeDispatched(final int count) {
        // Asks GetTopCrashesQuery, run with runSync, for count events from the crash table; which
        // events come first is decided by that query.
        return new GetTopCrashesQuery(
                new AppConnectDaoProvider(database),
                null,
                count
        ).runSync();
    }

    @Override
    public final Call<CollectCrashEventsResponseModel> getApiCall(
            final List<Event> events
    ) {
        // Wraps the whole batch in one CollectCrashEventsRequestModel and returns a Retrofit Call
        // that is not yet executed. The service is looked up through getInstance with the config
        // and logger on each call.
        return AppConnectServiceProvider.getInstance(
                config, logger
        ).getCrashService().collectCrashEvents(new CollectCrashEventsRequestModel(events));
    }

    @Override
    public final AppConnectDataDBI<Event> getDatabase() {
        return database.getCrashDB();
    }

    @Override
    public final Class<? extends ListenableWorker> getDispatcherServiceClass() {
        // Both this class and the unique work name point back to
        // AppConnectCrashDispatchJobService, which builds a fresh instance of these dependencies
        // when the scheduled work runs.
        return AppConnectCrashDispatchJobService.class;
    }

    @Override
    public final AppConnectJobScheduler getJobScheduler() {
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }

    @Override
    public final Logger getLogger() {
        return logger;
    }

    @Override
    public final int getMaxBatchSize() {
        // Min and max batch sizes are read from remote config at each call rather than stored
        // here.
        return remoteConfig.getCrashMaxBatchSize();
    }

    @Override
    public final int getMinBatchSize() {
        return remoteConfig.getCrashMinBatchSize();
    }

    @Override
    public final String getModelClassName() {
        return "CrashEvent";
    }

    @Override
    public final RetentionPolicy<Event> getRetentionPolicy() {
        // A new time-based policy is built per call from the crash retention value in remote
        // config and the shared time provider.
        return new TimeBasedRetentionPolicy<>(remoteConfig.getCrashRetention(), timeProvider);
    }

    @Override
    public final CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    @Override
    public final String getUniqueWorkName() {
        return AppConnectCrashDispatchJobService.UNIQUE_WORK_NAME;
    }

}

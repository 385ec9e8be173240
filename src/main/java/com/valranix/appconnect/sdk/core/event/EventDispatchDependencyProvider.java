/*
 * Supplies the event-specific pieces a generic data dispatcher needs: reading events from the
 * database, building the Retrofit upload call, deleting sent records, and backoff, batch size and
 * retention settings. Batch limits, retention and backoff read RemoteConfig on every call, so
 * remote changes take effect on the next dispatch. Each query method wraps the shared database in
 * a new AppConnectDaoProvider. The job scheduler is looked up by the config's instance id, so each
 * instance gets its own.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.TimeBasedRetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.db.query.event.DeleteEventsQuery;
import com.valranix.appconnect.sdk.db.query.event.GetTopEventsQuery;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.network.engage.GroupedCollectEventsRequestModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

public final class EventDispatchDependencyProvider implements
        DataDispatcherDependencyProvider<Event, CollectEventsResponseModel> {

    private final AppConnectConfig config;
    private final RemoteConfig remoteConfig;
    private final AppConnectDBI database;
    private final Logger logger;
    private final CurrentTimeProvider timeProvider;

    public EventDispatchDependencyProvider(
            AppConnectConfig config,
            AppConnectDBI database,
            RemoteConfig remoteConfig,
            Logger logger,
            CurrentTimeProvider currentTimeProvider) {
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.database = database;
        this.timeProvider = currentTimeProvider;
        this.logger = logger;
    }

    @Override
    public int calculateBackoffWorkInitialDelay(
            final int retryCount,
            final Logger logger) {

        // A new calculator is built per call with a SecureRandomProvider and the logger passed in,
        // not the stored field.
        final BackoffDelayCalculator backoffDelayCalculator =
                new BackoffDelayCalculator(
                        remoteConfig,
                        new BackoffDelayCalculator.SecureRandomProvider(),
                        logger
                );

        // The delay comes from the retry count together with remote config values inside the
        // calculator.
        return backoffDelayCalculator.calculateBackoffWorkInitialDelayForEvent(
                retryCount
        );
    }

    @Override
    public void deleteRecords(final List<Event> batchedData) {

        // Deletes exactly the given batch, normally the events that were just sent; the null
        // middle argument is passed through to the query unchanged.
        final DeleteEventsQuery query = new DeleteEventsQuery(
                new AppConnectDaoProvider(database),
                null,
                batchedData
        );

        // Run with runSync, so the caller receives control only after the query call returns.
        query.runSync();
    }

    @Override
    public List<Event> fetchDataToBeDispatched(final int fetchCount) {

        // Asks for at most fetchCount events; which ones count as "top" is decided by
        // GetTopEventsQuery.
        final GetTopEventsQuery getTopEventsQuery = new GetTopEventsQuery(
                new AppConnectDaoProvider(database),
                null,
                fetchCount
        );

        return getTopEventsQuery.runSync();
    }

    @Override
    public retrofit2.Call<CollectEventsResponseModel> getApiCall(final List<Event> preparedData) {

        // The whole prepared list is wrapped in one grouped request, so a single HTTP call carries
        // the entire batch.
        return AppConnectServiceProvider
                .getInstance(config, logger)
                .getCoreService()
                .collectEvents(new GroupedCollectEventsRequestModel(preparedData));
    }

    @Override
    public AppConnectDataDBI<Event> getDatabase() {
        return database.getEventDB();
    }

    @Override
    public Class<? extends ListenableWorker> getDispatcherServiceClass() {
        return AppConnectEventDispatchJobService.class;
    }

    @Override
    public AppConnectJobScheduler getJobScheduler() {
        // Keyed by instance id so work for different SDK instances is scheduled separately.
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public int getMaxBatchSize() {
        return remoteConfig.getEventMaxBatchSize();
    }

    @Override
    public int getMinBatchSize() {
        return remoteConfig.getEventMinBatchSize();
    }

    @Override
    public String getModelClassName() {
        return "Event";
    }

    @Override
    public RetentionPolicy<Event> getRetentionPolicy() {
        // A new policy is built per call so it uses the current remote retention value and the
        // shared time provider.
        return new TimeBasedRetentionPolicy<Event>(
                remoteConfig.getEventRetention(),
                timeProvider
        );
    }

    @Override
    public CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    @Override
    public String getUniqueWorkName() {
        // Fixed string equal to the dispatch worker class's simple name.
        return "AppConnectEventDispatchJobService";
    }
}

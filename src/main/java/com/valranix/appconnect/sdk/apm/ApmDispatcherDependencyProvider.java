/*
 * Supplies the APM-specific pieces that the generic data dispatch job needs: the worker class and
 * unique work name, the APM table, a time-based retention policy, batch limits, backoff delay, a
 * read of the top records, deletion and the HTTP call that uploads a batch. Limits, retention and
 * backoff all read the RemoteConfig passed at construction, which the job service takes from the
 * active config when it builds this provider. The queries go through a new DAO provider on each
 * call.
 */
package com.valranix.appconnect.sdk.apm;

import androidx.work.ListenableWorker;

import retrofit2.Call;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.BackoffDelayCalculator;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.TimeBasedRetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.db.query.apm.DeleteApmRecordsQuery;
import com.valranix.appconnect.sdk.db.query.apm.GetTopApmRecordsQuery;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.apm.CollectAPMRecordsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

/**
 * Dependency provider implementation of {@link
 * com.valranix.appconnect.sdk.core.event.AppConnectDataDispatchJobService} for {@link
 * APMRecord}s.
 */
public class ApmDispatcherDependencyProvider implements
    DataDispatcherDependencyProvider<APMRecord, CollectEventsResponseModel> {

  /**
   * The whole database: getDatabase narrows it to the APM table, while the queries wrap it in a
   * DAO provider.
   */
  private final AppConnectDBI database;
  private final RemoteConfig remoteConfig;
  private final CurrentTimeProvider timeProvider;
  private final AppConnectConfig config;
  private final Logger logger;

  public ApmDispatcherDependencyProvider(AppConnectConfig config, AppConnectDBI database,
      RemoteConfig remoteConfig, Logger logger, CurrentTimeProvider timeProvider) {
    this.database = database;
    this.config = config;
    this.remoteConfig = remoteConfig;
    this.timeProvider = timeProvider;
    this.logger = logger;
  }

  @Override
  public Class<? extends ListenableWorker> getDispatcherServiceClass() {
    return AppConnectApmDispatchJobService.class;
  }

  @Override
  public String getUniqueWorkName() {
    return AppConnectApmDispatchJobService.UNIQUE_WORK_NAME;
  }

  @Override
  public AppConnectDataDBI<APMRecord> getDatabase() {
    return database.getAPMDB();
  }

  @Override
  public RetentionPolicy<APMRecord> getRetentionPolicy() {
    // A new policy is built on each call from the current APM retention value and the shared time
    // provider.
    return new TimeBasedRetentionPolicy<>(
        remoteConfig.getApmRetention(),
        timeProvider
    );
  }

  @Override
  public CurrentTimeProvider getTimeProvider() {
    return timeProvider;
  }

  @Override
  public String getModelClassName() {
    return "APMRecord";
  }

  @Override
  public int getMaxBatchSize() {
    return remoteConfig.getApmMaxBatchSize();
  }

  @Override
  public int getMinBatchSize() {
    return remoteConfig.getApmMinBatchSize();
  }

  @Override
  public Logger getLogger() {
    return logger;
  }

  @Override
  public AppConnectJobScheduler getJobScheduler() {
    // The scheduler is looked up by the instance id from the config rather than kept in a field.
    return AppConnectJobSchedulerProvider
        .getJobScheduler(config.getInstanceId());
  }

  @Override
  public void deleteRecords(List<APMRecord> records) {
    // Deletes the given batch through a new DAO provider; the second argument is null, as in
    // fetchDataToBeDispatched.
    new DeleteApmRecordsQuery(
        new AppConnectDaoProvider(database), null, records
    ).runSync();
  }

  @Override
  public int calculateBackoffWorkInitialDelay(int attempt, Logger logger) {
    // A new calculator with a SecureRandomProvider is built on each call and returns the
    // APM-specific delay for the given attempt from the remote config values; it uses the logger
    // argument, not the field.
    return new BackoffDelayCalculator(
        remoteConfig,
        new BackoffDelayCalculator.SecureRandomProvider(),
        logger
    ).calculateBackoffWorkInitialDelayForApm(
        attempt
    );
  }

  @Override
  public List<APMRecord> fetchDataToBeDispatched(int limit) {
    // Reads the top records for one batch, passing limit to the query.
    return new GetTopApmRecordsQuery(
        new AppConnectDaoProvider(database), null,
        limit
    ).runSync();
  }

  @Override
  public Call<CollectEventsResponseModel> getApiCall(List<APMRecord> records) {
    // Wraps the batch in a request model and builds, but does not execute, the call to the APM
    // collect endpoint; the service provider is fetched with this provider's config and logger.
    return AppConnectServiceProvider.getInstance(this.config, logger)
        .getAPMService().collectAPMRecords(
            new CollectAPMRecordsRequestModel(records)
        );
  }
}

/*
 * Runs APM record dispatch as a WorkManager worker. It subclasses the generic data dispatch job
 * and hands it an ApmDispatcherDependencyProvider built from the AppConnect instance's database,
 * config, active remote config and logger. The provider reports UNIQUE_WORK_NAME as the unique
 * work name.
 */
package com.valranix.appconnect.sdk.apm;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.AppConnectDataDispatchJobService;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

/**
 * Job service implementation to work with {@link AppConnectDataDispatchJobService} for {@link
 * APMRecord}s.
 */
public class AppConnectApmDispatchJobService extends
    AppConnectDataDispatchJobService<APMRecord, CollectEventsResponseModel> {

  /**
   * Unique job name for this service.
   */
  public static final String UNIQUE_WORK_NAME = "AppConnectApmDispatchJobService";
  /**
   * Static, so every worker instance and every provider it creates share one system clock.
   */
  private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

  /**
   * Creates an instance of the job service.
   *
   * @param context  the context
   * @param workerParams the worker params.
   */
  public AppConnectApmDispatchJobService(Context context,
      WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  public DataDispatcherDependencyProvider<APMRecord, CollectEventsResponseModel> createDependencyProvider(
      AppConnect appConnect) {
    AppConnectDBI database = appConnect.getAppConnectDatabase();
    AppConnectConfig config = appConnect.getConfig();
    // The provider keeps this RemoteConfig object for limits, retention and backoff, and it is not
    // fetched again while this provider is in use.
    RemoteConfig activeConfig = appConnect.getRemoteConfigClient().getActiveConfig();
    Logger logger = appConnect.getLogger();
    return new ApmDispatcherDependencyProvider(config,
        database,
        activeConfig,
        logger,
        timeProvider);
  }
}

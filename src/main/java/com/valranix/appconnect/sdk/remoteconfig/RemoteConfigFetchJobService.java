/*
 * A WorkManager worker that performs one blocking remote config fetch per run. It looks up the
 * AppConnect instance by the id in its input data and builds a dependency provider from that
 * instance. It then executes the call for the SDK key and hands the response to
 * RemoteConfigDownloadCallback. The run fails when the instance is missing or anything throws. It
 * succeeds otherwise, including when the callback discards the response.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import okhttp3.ResponseBody;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import retrofit2.Call;
import retrofit2.Response;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

/**
 * JobService to fetch remote config.
 */
public class RemoteConfigFetchJobService extends Worker {

  /**
   * Static, so every run of this worker shares one time provider.
   */
  private static final CurrentTimeProvider currentTimeProvider = SystemCurrentTimeProvider
      .newInstance();

  protected final String instanceId;

  private DefaultRemoteConfigClientDependencyProvider dependencyProvider;

  public RemoteConfigFetchJobService(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
    super(appContext, workerParams);
    // The instance id is taken from the work input data under this key.
    instanceId = workerParams.getInputData().getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
  }

  @NonNull
  @Override
  public Result doWork() {
    final AppConnect instance = AppConnectInstanceRegistry.getRegistry().get(instanceId);
    // Without the registered instance there is no config, logger or SDK key, so the run ends as a
    // failure and logs through a standalone tagged log.
    if (instance == null) {
      new ConnectTaggedLog(ConnectCommonLog.getInstance(),"RemoteConfigFetchJobService").error("Could not find instance with the given instanceId: " + instanceId);
      return Result.failure();
    }
    // Rebuilt on every run from the instance's current config, device manager, executor and
    // logger.
    dependencyProvider = new DefaultRemoteConfigClientDependencyProvider(
        instance.getConfig(),
        instance.getCoreClient().getDeviceManager(),
        instance.getCoreClient().getDelayedTaskExecutor(),
        currentTimeProvider,
        instance.getLogger());
    Logger logger = dependencyProvider.getLogger();

    logger.verbose("Remote config background service started.");

    final RemoteConfigDownloadCallback callback = new RemoteConfigDownloadCallback(
        dependencyProvider.getRemoteConfigFileHandler(),
        new RemoteConfigJsonValidator(new RemoteConfigResponseConverter()),
        logger);

    final Call<ResponseBody> remoteConfigApiCall = dependencyProvider.getRemoteConfigService().getRemoteConfig(
        dependencyProvider.getSdkKey());
    try {
      // execute() blocks, which is acceptable because Worker runs doWork on a background thread.
      final Response<ResponseBody> response = remoteConfigApiCall.execute();
      callback.onResponse(remoteConfigApiCall, response);
    } catch (Throwable t) {
      // Catching Throwable also covers exceptions thrown inside onResponse, such as a failed
      // storage cast; these are logged through onFailure and the run is marked as failed.
      callback.onFailure(remoteConfigApiCall, t);
      return Result.failure();
    }
    // Returned even when the callback ignored a 304, an error status or invalid text.
    return Result.success();
  }
}

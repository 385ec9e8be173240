/*
 * Loads the stored remote config once, at construction, by reading the local file text, converting
 * it, running the null-safety check and passing the result to RemoteConfigFactory. If the file
 * text is empty, cannot be converted or fails the required-field check, an empty response model is
 * used instead. The instance subscribes to session state, so each session start, and each failed
 * start, schedules a periodic RemoteConfigFetchJobService fetch whose period comes from the loaded
 * config. The remoteConfig field is final and set only in the constructor, so getActiveConfig
 * returns the object built at that time.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;

import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.network.converter.NullSafetyCheckerResult;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigResponseModel;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.concurrent.TimeUnit;

public class RemoteConfigClientImpl implements RemoteConfigClient, SessionStateSubscriber {

    @NonNull
    private final Logger logger;

    @NonNull
    private final RemoteConfigClientDependencyProvider dependencyProvider;

    @NonNull
    private final Converter<String, RemoteConfigResponseModel> responseConverter;

    /**
     * Built once by loadLocalConfig in the constructor; scheduleConfigFetch reads its fetch
     * period.
     */
    @Nullable
    private final RemoteConfig remoteConfig;

    public RemoteConfigClientImpl(
        @NonNull final RemoteConfigClientDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.logger = dependencyProvider.getLogger();
        // The converter and logger must be assigned before loadLocalConfig runs, because it uses
        // both.
        responseConverter = new RemoteConfigResponseConverter();
        remoteConfig = loadLocalConfig();
        // Subscribing only after remoteConfig is assigned means the session callbacks that
        // schedule the fetch can read its period.
        dependencyProvider.getSessionStateController().subscribeSessionStateChanges(this);
    }

    @Nullable
    private RemoteConfig loadLocalConfig() {
        logger.verbose("Reading remote config from device");

        RemoteConfigResponseModel remoteConfigResponse = null;

        // The handler must really be a LocalRemoteConfigFileStorage, otherwise this cast throws
        // ClassCastException.
        final LocalRemoteConfigFileStorage remoteConfigFileStorage = ((LocalRemoteConfigFileStorage) dependencyProvider.getRemoteConfigFileHandler());

        final String localConfig = remoteConfigFileStorage.read();

        // A null or empty read is treated as a failure and falls through to the empty-model
        // fallback below.
        if (TextUtils.isEmpty(localConfig)) {
            logger.error(
                "Unable to read remote config from local storage. An error occurred while " +
                    "reading the local file."
            );
        } else {
            final RemoteConfigResponseModel configModel = responseConverter.convert(
                localConfig);

            if (configModel == null) {
                logger.error(
                    "Converter could not convert"
                        + " the given json string into valid RemoteConfigResponseModel"
                );
            } else {
                // A parsed model is accepted only if the checker passes; otherwise its message is
                // logged and the empty model is used.
                final NullSafetyCheckerResult result = dependencyProvider
                    .getNullSafetyChecker()
                    .checkObjectFieldRequirements(configModel);

                if (result.isValid()) {
                    remoteConfigResponse = configModel;
                } else {
                    logger.error(
                        "Unable to read remote config from local storage. One of fields is " +
                            "required.",
                        result.getMessage());
                }
            }
        }

        // Each of the three failure paths above leaves the response null, so the factory always
        // gets a model.
        if (remoteConfigResponse == null) {
            logger.verbose("Remote config not found on device. Creating empty model");
            remoteConfigResponse = new RemoteConfigResponseModel();
        }

        logger.verbose("Remote config found.", remoteConfigResponse);

        final DeviceProperty deviceProperty = dependencyProvider.getDeviceProperty();

        final RemoteConfigFactory remoteConfigFactory = new RemoteConfigFactory(remoteConfigResponse, deviceProperty, logger);

        return remoteConfigFactory.create();
    }

    /**
     * Schedules a periodic job to fetch remote config
     */
    private void scheduleConfigFetch() {
        // The period is in milliseconds and is passed as-is to setPeriodic below.
        final long fetchPeriodMillis = remoteConfig.getConfigFetchPeriod();

        logger.verbose(
            "Scheduling a job to fetch remote config in every " + fetchPeriodMillis + " ms. " +
                "(RemoteConfigFetchJobService)");

        // With a fixed unique name and REPLACE, each scheduling replaces the earlier periodic work
        // under that name instead of adding another job.
        final Job job = new Job.Builder()
            .setService(RemoteConfigFetchJobService.class)
            .setUniqueWorkName("WorkManagerJobScheduler")
            .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
            .setConstraints(2)
            .setPeriodic(true, fetchPeriodMillis, TimeUnit.MILLISECONDS)
            .build();

        dependencyProvider.getJobScheduler().schedule(job, null);
    }

    @Nullable
    @Override
    public RemoteConfig getActiveConfig() {
        return remoteConfig;
    }

    @Override
    public void onSessionStart(@NonNull ClientSession session) {
        // Every session start reschedules, which replaces the existing job because of the REPLACE
        // policy.
        scheduleConfigFetch();
    }

    /**
     * Expiry does nothing here, so any already scheduled fetch stays in place.
     */
    @Override
    public void onSessionExpired(@NonNull ClientSession session) {
    }

    @Override
    public void onSessionStartFailed() {
        // Schedule remote config download even though session start is failed.
        scheduleConfigFetch();
    }
}

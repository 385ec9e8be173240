package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.converter.AppConnectNullSafetyChecker;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * What the remote config fetch needs of an instance: its key, server service, storage and logger.
 */
public final class DefaultRemoteConfigClientDependencyProvider implements RemoteConfigClientDependencyProvider {

    private final AppConnectConfig config;

    private final AppConnectDeviceManager deviceManager;

    private final DelayedTaskExecutor delayedTaskExecutor;

    private final CurrentTimeProvider timeProvider;

    private final Logger logger;

    public DefaultRemoteConfigClientDependencyProvider(final AppConnectConfig config,
                                                       final AppConnectDeviceManager deviceManager,
                                                       final DelayedTaskExecutor delayedTaskExecutor,
                                                       final CurrentTimeProvider timeProvider,
                                                       final Logger logger) {
        this.config = config;
        this.deviceManager = deviceManager;
        this.delayedTaskExecutor = delayedTaskExecutor;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public String getSdkKey() {
        return config.getSdkKey();
    }

    @Override
    public RemoteConfigFileStorage getRemoteConfigFileHandler() {
        return new LocalRemoteConfigFileStorage(ApplicationContextProvider.getInstance().getContext().getFilesDir(),
                config.getInstanceId());
    }

    public AppConnectRemoteConfigService getRemoteConfigService() {
        return AppConnectServiceProvider.getInstance(config, logger).getRemoteConfigService();
    }

    @Override
    public NullSafetyChecker getNullSafetyChecker() {
        return AppConnectNullSafetyChecker.getInstance();
    }

    @Override
    public DeviceProperty getDeviceProperty() {
        return DeviceProperty.buildFromDeviceHelper(deviceManager, AppConnectPackageManagerProvider.getPackageManager(logger));
    }

    @Override
    public AppConnectSessionStateController getSessionStateController() {
        return AppConnectSessionStateControllerProvider.getSessionController(config, delayedTaskExecutor, timeProvider, logger);
    }

    @Override
    public AppConnectJobScheduler getJobScheduler() {
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }
}

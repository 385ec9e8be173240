package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * What the remote config fetch needs of an instance: its key, server service, storage and logger.
 */
public final class DefaultRemoteConfigClientDependencyProvider {

    private final AppConnectConfig config;

    private final Logger logger;

    public DefaultRemoteConfigClientDependencyProvider(final AppConnectConfig config,
                                                       final AppConnectDeviceManager deviceManager,
                                                       final DelayedTaskExecutor delayedTaskExecutor,
                                                       final CurrentTimeProvider timeProvider,
                                                       final Logger logger) {
        this.config = config;
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getSdkKey() {
        return config.getSdkKey();
    }

    public RemoteConfigFileStorage getRemoteConfigFileHandler() {
        return new LocalRemoteConfigFileStorage(ApplicationContextProvider.getInstance().getContext().getFilesDir(),
                config.getInstanceId());
    }

    public AppConnectRemoteConfigService getRemoteConfigService() {
        return AppConnectServiceProvider.getInstance(config, logger).getRemoteConfigService();
    }
}

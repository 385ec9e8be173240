package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.network.converter.NullSafetyChecker;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * What {@link RemoteConfigClientImpl} needs of an instance.
 */
public interface RemoteConfigClientDependencyProvider {

    Logger getLogger();

    RemoteConfigFileStorage getRemoteConfigFileHandler();

    NullSafetyChecker getNullSafetyChecker();

    DeviceProperty getDeviceProperty();

    AppConnectSessionStateController getSessionStateController();

    AppConnectJobScheduler getJobScheduler();
}

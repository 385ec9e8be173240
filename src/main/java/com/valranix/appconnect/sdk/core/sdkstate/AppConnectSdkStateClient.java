package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.notifications.NotificationManager;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * The SDK state client of an instance: collects the first open event and the notification
 * settings when they change.
 */
public final class AppConnectSdkStateClient extends SdkStateClientImpl {

    public AppConnectSdkStateClient(final AppConnectCore core,
                                    final AppConnectSharedPreferencesProvider preferencesProvider,
                                    final AppConnectSessionStateController sessionStateController,
                                    final DeviceProperty deviceProperty,
                                    final AppConnectConfig config,
                                    final NotificationManager notificationManager,
                                    final Logger logger) {
        super(new SdkStateDependencies(core, preferencesProvider, sessionStateController, deviceProperty,
                config, notificationManager, logger));
    }
}

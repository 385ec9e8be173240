package com.valranix.appconnect.sdk.analytics.session;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each AppConnect instance one session controller.
 */
public final class AppConnectSessionStateControllerProvider {

    private static final Map<String, AppConnectSessionStateController> CONTROLLERS = new HashMap<>();

    private AppConnectSessionStateControllerProvider() {
    }

    public static synchronized AppConnectSessionStateController getSessionController(
            final AppConnectConfig config, final DelayedTaskExecutor delayedTaskExecutor,
            final CurrentTimeProvider timeProvider, final Logger logger) {
        AppConnectSessionStateController controller = CONTROLLERS.get(config.getInstanceId());
        if (controller == null) {
            controller = new AppConnectSessionStateController(delayedTaskExecutor, logger);
            CONTROLLERS.put(config.getInstanceId(), controller);
        }
        return controller;
    }
}

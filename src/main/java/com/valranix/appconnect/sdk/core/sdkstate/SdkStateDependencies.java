/*
 * Builds and holds the collaborators that SdkStateClientImpl reads once in its constructor. The
 * event collector, the preferences wrapper built with the configured instance id and the MD5 hash
 * converter are created once here and returned as the same objects on every call. The application
 * state tracker, context provider and JSON converter are instead looked up through their
 * getInstance factories at each getter call. Config and logger are kept so the tracker lookup can
 * use the instance id and logger.
 */
package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.notifications.NotificationManager;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Class to contain SDK state collector dependencies.
 */
final class SdkStateDependencies {

    /**
     * Sdk state event collector instance.
     */
    private final SdkStateEventCollectorImpl eventCollector;

    /**
     * Shared preferences wrapper.
     */
    private final SdkStatePreferences preferences;

    /**
     * Device information provider.
     */
    private final DeviceProperty deviceProperty;

    /**
     * Session state controller.
     */
    private final AppConnectSessionStateController sessionStateController;

    /**
     * AppConnect configuration.
     */
    private final AppConnectConfig config;

    /**
     * Logger instance.
     */
    private final Logger logger;

    /**
     * Hash converter.
     */
    private final Converter<String, String> hashConverter;

    /**
     * Notification manager instance.
     */
    private final NotificationManager notificationManager;

    /**
     * Constructor.
     *
     * @param core                       Core instance
     * @param sharedPreferencesProvider  Preferences provider.
     * @param sessionStateController     Session state controller.
     * @param deviceProperty             Device information provider.
     * @param config                     AppConnect configuration.
     * @param notificationManager        Notification manager instance.
     * @param logger                     Logger instance.
     */
    public SdkStateDependencies(
            final AppConnectCore core,
            final AppConnectSharedPreferencesProvider sharedPreferencesProvider,
            final AppConnectSessionStateController sessionStateController,
            final DeviceProperty deviceProperty,
            final AppConnectConfig config,
            final NotificationManager notificationManager,
            final Logger logger
    ) {
        // The collector sends its first-open and update-settings events through the given core.
        eventCollector = new SdkStateEventCollectorImpl(core);
        // The preferences wrapper receives the instance id from config, so config must not be null
        // when this runs.
        preferences = new SdkStatePreferences(
                sharedPreferencesProvider,
                config.getInstanceId()
        );
        this.sessionStateController = sessionStateController;
        this.deviceProperty = deviceProperty;
        this.config = config;
        this.notificationManager = notificationManager;
        // Fixes the hash used to fingerprint notification settings to MD5. Swapping this converter
        // changes the value compared against the stored one, so the next sync would see a
        // different value and send an update event.
        hashConverter = new Md5Converter();
        this.logger = logger;
    }

    /**
     * Returns {@link ApplicationStateTracker} instance.
     *
     * @return {@link ApplicationStateTracker} instance.
     */
    public final ApplicationStateTracker getApplicationStateTracker() {
        // Looked up on each call through getInstance with the instance id and logger, rather than
        // cached in a field.
        return ApplicationStateTracker.getInstance(config.getInstanceId(), logger);
    }

    /**
     * Returns {@link ApplicationContextProvider} instance.
     *
     * @return {@link ApplicationContextProvider} instance.
     */
    public final ApplicationContextProvider getApplicationContextProvider() {
        // Takes no configuration, unlike the tracker lookup above.
        return ApplicationContextProvider.getInstance();
    }

    public final DeviceProperty getDeviceProperty() {
        return deviceProperty;
    }

    public final SdkStateEventCollectorImpl getEventCollector() {
        return eventCollector;
    }

    public final AppConnectJsonConverter getJsonConverter() {
        // The JSON converter is not stored; each call goes to
        // AppConnectJsonConverter.getInstance().
        return AppConnectJsonConverter.getInstance();
    }

    public final Converter<String, String> getHashConverter() {
        // Returns the single Md5Converter created in the constructor.
        return hashConverter;
    }

    public final NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public final AppConnectSessionStateController getSessionStateController() {
        return sessionStateController;
    }

    public final SdkStatePreferences getPreferences() {
        return preferences;
    }
}

/*
 * Tracks SDK state across the session and application lifecycles. After init subscribes it to
 * both, a session start fires a one-time first-open event when no SDK version has been stored yet.
 * Both a session start and application state 0 trigger a notification-settings sync. The sync
 * serializes the current push flag and channel list, hashes the JSON and compares it with the
 * value kept in preferences, sending an update-settings event only when it differs. The
 * firstOpenEventTriggered flag is set on that first start and cleared when the session expires.
 */
package com.valranix.appconnect.sdk.core.sdkstate;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.notifications.NotificationManager;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * Class to collect basic SDK state related events.
 */
class SdkStateClientImpl implements SdkStateClient,
        SessionStateSubscriber, ApplicationStateSubscriber {

    /**
     * Session state controller.
     */
    private final AppConnectSessionStateController sessionStateController;

    /**
     * Collects first open event.
     */
    private final SdkStateEventCollectorImpl eventCollector;

    /**
     * Shared preferences wrapper.
     */
    private final SdkStatePreferences preferences;

    /**
     * Provides device information.
     */
    private final DeviceProperty deviceProperty;

    /**
     * Application state tracker.
     */
    private final ApplicationStateTracker applicationStateTracker;

    /**
     * Json converter.
     */
    private final AppConnectJsonConverter jsonConverter;

    /**
     * Hash converter.
     */
    private final Converter<String, String> hashConverter;

    /**
     * Notification manager instance.
     */
    private final NotificationManager notificationManager;

    /**
     * First open event trigger state.
     */
    private boolean firstOpenEventTriggered;

    /**
     * Constructor for
     * {@link SdkStateClientImpl#SdkStateClientImpl(SdkStateDependencies)}.
     *
     * @param sdkStateDependencies Dependencies for the SdkStateCollector.
     */
    public SdkStateClientImpl(final SdkStateDependencies sdkStateDependencies) {
        this.sessionStateController = sdkStateDependencies.getSessionStateController();
        this.eventCollector = sdkStateDependencies.getEventCollector();
        this.preferences = sdkStateDependencies.getPreferences();
        this.deviceProperty = sdkStateDependencies.getDeviceProperty();
        sdkStateDependencies.getApplicationContextProvider();
        this.applicationStateTracker = sdkStateDependencies.getApplicationStateTracker();
        this.jsonConverter = sdkStateDependencies.getJsonConverter();
        this.hashConverter = sdkStateDependencies.getHashConverter();
        this.notificationManager = sdkStateDependencies.getNotificationManager();
    }

    /**
     * Syncs notification settings.
     */
    private void syncNotificationSettings() {
        final boolean isEnabled = notificationManager.areNotificationsEnabled();
        final List<NotificationChannelSettings> channels = notificationManager.getChannelSettings();
        final NotificationSettingsPayload payload =
                new NotificationSettingsPayload(channels, isEnabled);
        // The variable first holds the JSON text. It becomes the MD5 of that text when hashing
        // gives a non-empty result, and stays as raw JSON when hashing gives an empty one. It
        // becomes the literal "default" when serialization itself gives nothing.
        String hash = jsonConverter.toJson(payload);
        if (!TextUtils.isEmpty(hash)) {
            final String newHash = hashConverter.convert(hash);
            if (!TextUtils.isEmpty(newHash)) {
                hash = newHash;
            }
        } else {
            hash = "default";
        }

        // Only a changed value is stored and reported. Repeated syncs with the same enabled flag
        // and channels produce identical JSON, the same hash and no event. Toggling one channel
        // changes the JSON and so the hash, and one update event is sent carrying the full
        // payload.
        if (!hash.equals(preferences.getNotificationSettings())) {
            preferences.setNotificationSettings(hash);
            eventCollector.collectUpdateSettings(payload);
        }
    }

    @Override
    public void init() {
        // Both subscriptions must exist before any session or application-state callback can reach
        // this object; without init, neither the first-open check nor any sync runs.
        sessionStateController.subscribeSessionStateChanges(this, false);
        applicationStateTracker.subscribeToApplicationState(this);
    }

    @Override
    public boolean isFirstOpenEventTriggered() {
        return firstOpenEventTriggered;
    }

    @Override
    public void onApplicationStateChanged(final int applicationSate) {
        // Only state value 0 triggers a sync; every other state is ignored.
        if (applicationSate == 0) {
            syncNotificationSettings();
        }
    }

    @Override
    public void onSessionExpired(final ClientSession session) {
        firstOpenEventTriggered = false;
    }

    @Override
    public void onSessionStart(final ClientSession session) {
        // An empty stored version is the first-open test. Because the SDK version is written right
        // after, later session starts skip this branch, even after the flag is cleared on expiry.
        if (TextUtils.isEmpty(preferences.getLastVersion())) {
            firstOpenEventTriggered = true;
            eventCollector.collectFirstOpenEvent();
        }
        preferences.setLastVersion(deviceProperty.getSdkVersion());
        syncNotificationSettings();
    }

    @Override
    public void onSessionStartFailed() {
        // no-op
    }

    @Override
    public void updateLanguageConfiguration(final AppConnectCore core, final Locale locale) {
        core.updateLanguage(locale);
    }
}

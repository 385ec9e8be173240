/*
 * Decides what happens to each push token that reaches it. Empty tokens, or a token that arrives
 * while the provider is empty, are ignored. A token that differs from the stored one is stored at
 * once. An unchanged token is fetched again from the push extension when its stored timestamp is
 * unset or older than tokenExpiryMinutes. Storing writes the token and the current time to
 * preferences, sets the token on the device and records whether the update event was collected;
 * the event goes through PushTokenEventCollector only when the status field holds false. An
 * unchanged, unexpired token whose event was never collected gets it collected later, once the
 * field holds false.
 */
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.device.DeviceInformationContainer;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.SelectiveObservableField;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.concurrent.TimeUnit;

/**
 * Push notification token update handler. It decides when a token should be refreshed
 * and when a token update event must be collected.
 * <p>
 * It also updates {@link DevicePreferences} related fields when needed and updates the device
 * held by {@link AppConnectDeviceManager} with the token.
 */
final class PushTokenUpdateStrategy implements PushTokenHandler {

    private final PushNotificationExtension pushNotificationExtension;

    private final SelectiveObservableField<Boolean, String> tokenField;

    private final AppConnectDeviceManager deviceManager;

    private final DeviceInformationContainer deviceInformation;

    private final PushTokenEventCollector eventCollector;

    private final CurrentTimeProvider timeProvider;

    /**
     * Age limit in minutes; a stored token is due for refresh only when its age in whole minutes
     * exceeds this value.
     */
    final int tokenExpiryMinutes;

    private final ConnectTaggedLog log;

    /**
     * Stops a second asynchronous fetch from starting while one is pending; it is cleared in the
     * fetch callback.
     */
    private volatile boolean tokenRefreshInProgress = false;

    public PushTokenUpdateStrategy(@NonNull final AppConnectDeviceManager deviceManager,
                                   @NonNull final DevicePreferences deviceInformation,
                                   @NonNull final PushNotificationExtension pushNotificationExtension,
                                   @NonNull final SelectiveObservableField<Boolean, String> tokenField,
                                   @NonNull final PushTokenEventCollector eventCollector,
                                   @NonNull final CurrentTimeProvider timeProvider,
                                   final int tokenExpiryMinutes, @NonNull final Logger logger) {
        this.deviceManager = deviceManager;
        this.deviceInformation = deviceInformation;
        this.pushNotificationExtension = pushNotificationExtension;
        this.tokenField = tokenField;
        this.eventCollector = eventCollector;
        this.timeProvider = timeProvider;
        this.tokenExpiryMinutes = tokenExpiryMinutes;
        this.log = new ConnectTaggedLog(logger, PushTokenUpdateStrategy.class.getSimpleName());
    }

    @Override
    public void handleNewToken(final String pushToken) {
        log.verbose("New push token received: " + pushToken);

        // Null and empty tokens stop here, so callers such as DefaultPushClient may pass a fetch
        // result without checking it.
        if (TextUtils.isEmpty(pushToken)) {
            log.error("Push token is empty, ignoring new token", pushToken);
            return;
        }

        final String pushProvider = pushNotificationExtension.getPushProvider();

        // The provider is sent with the update event, so without one nothing is stored either.
        if (TextUtils.isEmpty(pushProvider)) {
            log.error("Push provider is empty, cannot collect push token update event, ignoring new token", pushToken);
            return;
        }

        final Boolean currentPushStatus = tokenField.getValue();

        // Event collection is omitted unless the field explicitly holds false.
        final boolean shouldOmitEventCollection = currentPushStatus == null || currentPushStatus;

        // Compares against the token in preferences, so a token equal to the last stored one
        // counts as unchanged.
        final boolean isNewToken = !pushToken.equals(deviceInformation.getPushToken());
        final boolean isEventCollected = deviceInformation.isPushTokenEventCollected();
        boolean triggerTokenRefresh = false;

        if (!isNewToken) {
            // Token is the same but check whether it is expired or not
            final long lastRefreshTimeInMillis = deviceInformation.getPushTokenTimestamp();

            // -1 marks a token with no recorded refresh time, which is handled as expired.
            if (lastRefreshTimeInMillis == -1) {
                // Token refresh time is not set.
                // Initial state can be achieved by triggering refresh
                log.verbose("Push token refresh timestamp is not set, triggering refresh");
                triggerTokenRefresh = true;
            } else {
                final long currentTime = timeProvider.getTimeInMillis();
                final long elapsed = currentTime - lastRefreshTimeInMillis;
                // Example with tokenExpiryMinutes 60: a token stored 90 minutes ago gives 90 > 60
                // and a refresh, while 60 minutes 59 seconds truncates to 60, which is not
                // greater, so no refresh happens.
                final long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);

                if (elapsedMinutes > tokenExpiryMinutes) {
                    triggerTokenRefresh = true;
                    log.debug("Push token expired, refreshing required");
                } else {
                    log.verbose("Push token not expired, skipping refresh");
                }
            }
        }

        if (triggerTokenRefresh) {
            // A repeated or concurrent call while a fetch is pending returns without storing
            // anything.
            if (tokenRefreshInProgress) {
                log.verbose("Token refresh is already in progress");
                return;
            }

            synchronized (this) {
                tokenRefreshInProgress = true;
            }

            log.verbose("Token expired");

            // Captures the event decision now; the callback uses it even if the field changes
            // before the fetch completes.
            final boolean paused = shouldOmitEventCollection;

            // Token expired so we need to refresh token
            this.pushNotificationExtension.getPushToken(new Callback<String>() {
                @Override
                public void onComplete(String result) {
                    // The fetched token may differ from the one passed in. storeToken ignores an
                    // empty result and refreshes the timestamp for a non-empty one, and the
                    // in-progress flag is cleared afterwards in both cases.
                    storeTokenAndCollect(result, paused, pushProvider);
                    clearRefreshInProgress();
                }
            });
        } else if (isNewToken) {
            log.verbose("Token changed");
            // A changed token is stored even when event collection is omitted, with the collected
            // flag set to false so the event can be sent later.
            storeToken(pushToken, pushProvider, shouldOmitEventCollection);
        } else {
            // Fresh token and not new
            // If the token is not changed and the event is already collected, we will not collect it again
            log.verbose("Token not changed");

            if (isEventCollected) {
                log.verbose("Push token not changed, skipping event collection");
                return;
            }

            // Nothing is written here, so the collected flag stays false and a later call made
            // while the field holds false will collect the event.
            if (shouldOmitEventCollection) {
                log.error("Event collection is disabled or paused, push token update event will be collected once event collection is enabled or resumed");
                return;
            }

            // Storing again also resets the timestamp, which restarts the expiry window.
            storeToken(pushToken, pushProvider, false);
        }
    }

    private void clearRefreshInProgress() {
        synchronized (this) {
            this.tokenRefreshInProgress = false;
        }
    }

    /**
     * Thin wrapper used by the refresh callback, with the same effect as storeToken.
     */
    private void storeTokenAndCollect(final String token, final boolean shouldOmitEventCollection,
                                      @NonNull final String pushProvider) {
        storeToken(token, pushProvider, shouldOmitEventCollection);
    }

    private void storeToken(final String token, @NonNull final String pushProvider,
                            boolean shouldOmitEventCollection) {

        if (TextUtils.isEmpty(token)) {
            log.error("Token is empty, ignoring the token. ", token);
            return;
        }

        // The timestamp is taken at storage time, and it is what the expiry check later measures
        // the token's age from.
        deviceInformation.setPushToken(token, timeProvider.getTimeInMillis());
        // Records true only when the event is collected just below, so the unchanged-token path
        // knows whether to collect it later.
        deviceInformation.setPushTokenEventCollected(!shouldOmitEventCollection);
        deviceManager.getDevice().setPushToken(token);

        if (shouldOmitEventCollection) {
            log.error("Event collection is disabled or paused, push token update event will be collected once event collection is enabled or resumed");
        } else {
            log.debug("Collecting " + AppConnectEventNames.UPDATE_PUSH_TOKEN + " event", token);
            this.eventCollector.collectTokenUpdateEvent(token, pushProvider);
        }
    }

}

/*
 * Status-field subscriber that ignores the emitted value and passes the device manager's current
 * push token back through the token handler, so each status change re-checks storage and event
 * collection. DefaultPushClient creates one beside its per-enable subscriber.
 */
package com.valranix.appconnect.sdk.push;

import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * {@link Subscriber} to handle push token update on push notification status change.
 */
final class PushTokenUpdateSubscriber implements Subscriber<Boolean> {

    final AppConnectDeviceManager deviceManager;
    final PushTokenHandler tokenStrategy;

    public PushTokenUpdateSubscriber(final AppConnectDeviceManager deviceManager,
                                     final PushTokenUpdateStrategy tokenStrategy) {
        this.deviceManager = deviceManager;
        this.tokenStrategy = tokenStrategy;
    }

    @Override
    public void onNext(final Boolean item) {
        tokenStrategy.handleNewToken(deviceManager.getPushToken());
    }

}

/*
 * Re-runs a push client's token handling each time the push status field it watches emits.
 */
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * Subscriber for push token status change for {@link DefaultPushClient}
 */
final class ClientPushTokenSubscriber implements Subscriber<Boolean> {
    final DefaultPushClient client;

    public ClientPushTokenSubscriber(@NonNull final DefaultPushClient client) {
        this.client = client;
    }

    @Override
    public void onNext(Boolean item) {
        // The emitted value is ignored; the token is read from the device manager.
        client.getTokenStrategy().handleNewToken(client.getDeviceManager().getPushToken());
    }
}

/*
 * Sends the push token update as an internal core event named by
 * AppConnectEventNames.UPDATE_PUSH_TOKEN, with the token and provider as its two attributes.
 * PushTokenUpdateStrategy calls it only once it has decided the event should be collected.
 */
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;

final class PushTokenEventCollector {

    private final AppConnectCore core;

    public PushTokenEventCollector(@NonNull final AppConnectCore core) {
        this.core = core;
    }

    public void collectTokenUpdateEvent(@NonNull final String pushToken,
                                        @NonNull final String pushProvider) {
        Attributes attributes = new Attributes()
                .put("pushToken", pushToken)
                .put("pushProvider", pushProvider);

        core.collectInternalEvent(AppConnectEventNames.UPDATE_PUSH_TOKEN.eventName(), attributes);
    }

}

package com.valranix.appconnect.sdk.analytics.session;

import com.valranix.appconnect.sdk.network.models.ClientSession;

/**
 * Told when a client session starts, fails to start or expires.
 */
public interface SessionStateSubscriber {

    void onSessionStart(ClientSession session);

    void onSessionExpired(ClientSession session);

    void onSessionStartFailed();
}

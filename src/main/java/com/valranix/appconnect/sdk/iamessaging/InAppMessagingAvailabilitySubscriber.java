/*
 * Reacts to an availability flag. When the flag is true, it subscribes the manager to session
 * state changes and fetches messages at once if a client session has already started. When false,
 * it clears the controllers and unsubscribes the manager from session state and history changes.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class InAppMessagingAvailabilitySubscriber implements Subscriber<Boolean> {
    final InAppMessagingDependencies dependencies;
    final InAppMessagingManager client;

    public InAppMessagingAvailabilitySubscriber(InAppMessagingManager client, InAppMessagingDependencies dependencies) {
        this.client = client;
        this.dependencies = dependencies;
    }

    @Override
    public final void onNext(Boolean sessionValid) {
        AppConnectSessionStateController sessionStateController = dependencies.getSessionStateController();

        // Auto-unboxing means a null value throws NullPointerException here.
        if (sessionValid) {
            sessionStateController.subscribeSessionStateChanges(client);

            // With no started session, no fetch happens in this step.
            if (sessionStateController.getStartedClientSession() != null) {
                InAppMessagingManager.fetchInAppMessages(client);
            }
        } else {
            InAppMessagingManager.clearControllers(client);
            sessionStateController.unsubscribeSessionStateChanges(client);
            sessionStateController.unsubscribeSessionHistoryChanges(client);
        }
    }
}

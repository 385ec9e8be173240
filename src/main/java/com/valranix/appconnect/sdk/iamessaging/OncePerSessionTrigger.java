package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Shows the message once per session: a match records the session in the registry, and a
 * dismissal (the message was not shown) releases it.
 */
final class OncePerSessionTrigger extends EventTriggerMatcher {

    private final SessionIdProvider sessionIdProvider;

    OncePerSessionTrigger(final InAppMessageTrigger trigger, final InAppMessageRegistry registry,
                          final SessionIdProvider sessionIdProvider, final Logger logger) {
        super(trigger, registry, logger);
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public boolean matches(final Event event, final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
        final String sessionId = sessionIdProvider.getCurrentSessionId();
        if (getRegistry().hasRecord(inAppMessageId, sessionId) || !super.matches(event, identifiers, inAppMessageId)) {
            return false;
        }
        getRegistry().addRecord(inAppMessageId, sessionId);
        return true;
    }

    @Override
    public void onDisplayed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }

    @Override
    public void onDismissed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
        getRegistry().removeRecord(inAppMessageId, identifiers.sessionId);
    }
}

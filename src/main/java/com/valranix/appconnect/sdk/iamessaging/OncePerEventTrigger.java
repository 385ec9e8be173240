package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Shows the message once for its event: a display is recorded in the registry (InAppMessageController
 * records displays only for messages with such a trigger), and a recorded message matches no more.
 */
final class OncePerEventTrigger extends EventTriggerMatcher {

    OncePerEventTrigger(final InAppMessageTrigger trigger, final InAppMessageRegistry registry, final Logger logger) {
        super(trigger, registry, logger);
    }

    @Override
    public boolean matches(final Event event, final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
        return !getRegistry().hasRecord(inAppMessageId, getTrigger().getEventName())
                && super.matches(event, identifiers, inAppMessageId);
    }

    @Override
    public void onDisplayed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
        getRegistry().addRecord(inAppMessageId, getTrigger().getEventName());
    }

    @Override
    public void onDismissed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }
}

package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Shows the message every time its event matches.
 */
final class EveryTimeTrigger extends EventTriggerMatcher {

    EveryTimeTrigger(final InAppMessageTrigger trigger, final InAppMessageRegistry registry, final Logger logger) {
        super(trigger, registry, logger);
    }

    @Override
    public void onDisplayed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }

    @Override
    public void onDismissed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }
}

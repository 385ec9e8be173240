package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * A trigger whose frequency is the message's schedule (maxSendCount, minWaitDuration), checked by
 * DisplayedInAppRecordManager and FrequencyCappingRuleController: it matches as every event does.
 */
final class CustomTrigger extends EventTriggerMatcher {

    CustomTrigger(final InAppMessageTrigger trigger, final InAppMessageRegistry registry, final Logger logger) {
        super(trigger, registry, logger);
    }

    @Override
    public void onDisplayed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }

    @Override
    public void onDismissed(final InAppMessageIdentifiers identifiers, final String inAppMessageId) {
    }
}

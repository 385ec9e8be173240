package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.util.GlobalCappingRuleController;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * The global capping rules of action-based messages: a capped message is told to the listener.
 */
final class ActionBasedGlobalCappingRuleController extends GlobalCappingRuleController {

    private final ActionBasedCappedListener listener;

    ActionBasedGlobalCappingRuleController(final GlobalCapping globalCapping, final Logger logger,
                                           final ActionBasedCappedListener listener) {
        super(globalCapping, logger);
        this.listener = listener;
    }

    @Override
    public void onMessageCapped(final String messageId, final GlobalCappingRules rule, final int count) {
        listener.onActionBasedCappingRuleFailed(messageId, count, rule);
    }
}

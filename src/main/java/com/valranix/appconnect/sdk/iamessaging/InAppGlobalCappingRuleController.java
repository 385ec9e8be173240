package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.util.GlobalCappingRuleController;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * The global capping rules of the fetched in-app messages; a capped message is told to the
 * manager (as ActionBasedGlobalCappingRuleController does for action-based pushes).
 */
final class InAppGlobalCappingRuleController extends GlobalCappingRuleController {

    private final InAppCappedEventListener listener;

    InAppGlobalCappingRuleController(final GlobalCapping globalCapping, final Logger logger,
                                     final InAppCappedEventListener listener) {
        super(globalCapping, logger);
        this.listener = listener;
    }

    @Override
    public void onMessageCapped(final String messageId, final GlobalCappingRules rule, final int count) {
        listener.onInAppCappingRuleFailed(messageId, count, rule);
    }
}

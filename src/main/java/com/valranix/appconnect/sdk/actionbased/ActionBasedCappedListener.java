package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;

/**
 * Told when an action-based message is held back by a global capping rule.
 */
interface ActionBasedCappedListener {

    void onActionBasedCappingRuleFailed(String messageId, int displayCount, GlobalCappingRules rule);
}

package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;

/**
 * Told when an in-app message is held back by a global capping rule (GlobalCappingRuleController
 * calls it, InAppMessagingManager implements it).
 */
interface InAppCappedEventListener {

    void onInAppCappingRuleFailed(String inAppMessageId, int count, GlobalCappingRules rule);
}

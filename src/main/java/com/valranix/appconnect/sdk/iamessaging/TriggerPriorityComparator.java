/*
 * Orders triggers by ascending priority number, so a trigger with priority 1 sorts before one with
 * priority 5, and selectTopTrigger takes the first.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

import java.util.Comparator;

final class TriggerPriorityComparator implements Comparator<InAppMessageTrigger> {
    @Override
    public final int compare(InAppMessageTrigger inAppMessageTrigger, InAppMessageTrigger inAppMessageTrigger2) {
        return inAppMessageTrigger.getPriority() - inAppMessageTrigger2.getPriority();
    }
}

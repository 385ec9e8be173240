package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;

/**
 * One trigger of an in-app message: whether an event matches it, and what it records when the
 * message is shown or dismissed (InAppMessageController's calls; EventTriggerMatcher implements it).
 */
interface InAppEventMatcher {

    boolean matches(Event event, InAppMessageIdentifiers identifiers, String inAppMessageId);

    InAppMessageTrigger getTrigger();

    void onDisplayed(InAppMessageIdentifiers identifiers, String inAppMessageId);

    void onDismissed(InAppMessageIdentifiers identifiers, String inAppMessageId);
}

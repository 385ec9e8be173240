package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.List;
import java.util.Map;

/**
 * Collects what happens to an in-app message as SDK events: its display and its button clicks,
 * each with the message id and the message's dynamic attributes.
 */
public class InAppEventTracker {

    private final AppConnectCore core;

    private final SubscriptionManager<InAppMessageBroadcastModel> broadcastSubscriptions = new SubscriptionManager<>();

    public InAppEventTracker(AppConnectCore core) {
        this.core = core;
    }

    /**
     * relatedAnalyticsId is the id of the event that triggered the message.
     */
    public void trackDisplay(String inAppMessageId, String relatedAnalyticsId, InAppMessageContent content,
                             InAppMessageInboxConfig inboxConfig, List conversionRules,
                             DynamicAttributes dynamicAttributes) {
        collect(AppConnectEventNames.INAPP_DISPLAY, inAppMessageId,
                new Attributes().put("relatedAnalyticsId", relatedAnalyticsId), dynamicAttributes);
        // The display is told to the broadcast subscribers (the goal client stores its conversion rules).
        broadcastSubscriptions.notifySubscribers(new InAppMessageBroadcastModel(inAppMessageId, conversionRules));
    }

    /**
     * The display of custom (web) content, reported as the display of standard content.
     */
    public void trackDisplay(String inAppMessageId, String relatedAnalyticsId, InAppMessageCustomContent content,
                             InAppMessageInboxConfig inboxConfig, List conversionRules,
                             DynamicAttributes dynamicAttributes) {
        trackDisplay(inAppMessageId, relatedAnalyticsId, (InAppMessageContent) null, inboxConfig, conversionRules,
                dynamicAttributes);
    }

    /**
     * An event an in-app page collects (connectEvent), collected as the app's own event with the
     * message id and the message's dynamic attributes added.
     */
    public void trackCustomEvent(String eventName, String inAppMessageId, Map<String, Object> attributes,
                                 DynamicAttributes dynamicAttributes) {
        Attributes messageAttributes = new Attributes();
        addMessageAttributes(messageAttributes, inAppMessageId, dynamicAttributes);
        EventBuilder builder = EventBuilder.newBuilder(eventName);
        if (attributes != null) {
            builder.addProvidedAttributes(attributes);
        }
        builder.addAttributes(messageAttributes);
        core.collectEvent(builder);
    }

    public void trackDismiss(String inAppMessageId, DynamicAttributes dynamicAttributes) {
        collect(AppConnectEventNames.INAPP_DISMISS, inAppMessageId, new Attributes(), dynamicAttributes);
    }

    /**
     * A message held back by a global capping rule, collected as the action-based client collects its
     * capped pushes (ActionBasedComponents.collectCappedEvent), with the in-app type.
     */
    public void notifyCappingRuleFailed(String inAppMessageId, int displayCount, GlobalCappingRules rules) {
        Attributes attributes = new Attributes()
                .put("eid", inAppMessageId)
                .put("dc", displayCount)
                .put("t", "INAPP")
                .put("mc", rules.getMaxSendCount())
                .put("pt", rules.getTimePeriod())
                .put("pu", rules.getTimeUnit());
        core.collectInternalEvent(AppConnectEventNames.CAPPED.eventName(), attributes);
    }

    public void subscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        broadcastSubscriptions.subscribe(subscriber);
    }

    public void unsubscribe(Subscriber<InAppMessageBroadcastModel> subscriber) {
        broadcastSubscriptions.unSubscribe(subscriber);
    }

    /**
     * Called when the fetched messages and their contents are loaded, with the first-open state and
     * the last visible view. What this broadcast carries and who receives it is in no file of the
     * tree, so nothing is sent.
     */
    public void broadcast(ApplicationContextProvider contextProvider, boolean firstOpenEventTriggered,
                          String lastVisibleViewId, String lastVisibleViewLabel) {
    }

    public void trackButtonClick(String inAppMessageId, String buttonId, DynamicAttributes dynamicAttributes) {
        collect(AppConnectEventNames.INAPP_BUTTON_CLICK, inAppMessageId,
                new Attributes().put("buttonId", buttonId), dynamicAttributes);
    }

    private void collect(AppConnectEventNames eventName, String inAppMessageId, Attributes attributes,
                         DynamicAttributes dynamicAttributes) {
        addMessageAttributes(attributes, inAppMessageId, dynamicAttributes);
        core.collectInternalEvent(eventName.eventName(), attributes);
    }

    private static void addMessageAttributes(Attributes attributes, String inAppMessageId,
                                             DynamicAttributes dynamicAttributes) {
        attributes.put("inappMessageId", inAppMessageId);
        if (dynamicAttributes != null) {
            for (Map.Entry<String, String> entry : dynamicAttributes.getDynamicStringAttributes().entrySet()) {
                attributes.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Boolean> entry : dynamicAttributes.getDynamicBooleanAttributes().entrySet()) {
                attributes.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Integer> entry : dynamicAttributes.getDynamicIntegerAttributes().entrySet()) {
                attributes.put(entry.getKey(), entry.getValue());
            }
        }
    }
}

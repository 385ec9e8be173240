package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;

import java.util.List;
import java.util.Map;

/**
 * Collects what happens to an in-app message as SDK events: its display and its button clicks,
 * each with the message id and the message's dynamic attributes.
 */
public class InAppEventTracker {

    private final AppConnectCore core;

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
    }

    public void trackButtonClick(String inAppMessageId, String buttonId, DynamicAttributes dynamicAttributes) {
        collect(AppConnectEventNames.INAPP_BUTTON_CLICK, inAppMessageId,
                new Attributes().put("buttonId", buttonId), dynamicAttributes);
    }

    private void collect(AppConnectEventNames eventName, String inAppMessageId, Attributes attributes,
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
        core.collectInternalEvent(eventName.eventName(), attributes);
    }
}

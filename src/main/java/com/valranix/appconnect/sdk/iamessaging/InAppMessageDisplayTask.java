/*
 * Shows one in-app message for a triggering event. If the controller's message is handled outside
 * the SDK, the task picks localized content, records a display through the broadcast dispatcher,
 * passes the content to subscribers and marks the controller displayed. Otherwise it delegates to
 * the manager's displayMessage.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class InAppMessageDisplayTask implements Runnable {

    final InAppMessageController entry;
    final Event event;
    final InAppMessage message;
    final InAppMessagingManager client;

    public InAppMessageDisplayTask(InAppMessagingManager client, InAppMessageController entry, InAppMessage message, Event event) {
        this.client = client;
        this.entry = entry;
        this.message = message;
        this.event = event;
    }

    @Override
    public final void run() {
        // The outside-SDK flag is read from the controller's message, while contents and tracking
        // data come from the message field.
        if (entry.getMessage().isHandledOutsideSDK()) {
            String language = InAppMessagingManager.getDeviceManager(client).getLanguage();
            InAppMessageContent content = null;
            if (message.getContents() != null) {
                String defaultLanguage = message.getDefaultLanguage();
                // Prefer the device language, fall back to the message's default language
                for (InAppMessageContent candidate : message.getContents()) {
                    // A device match stops the loop at once, while a default match is kept but the
                    // loop goes on. For example, with device fr and default en, contents [en, fr]
                    // pick fr and [en, de] pick en.
                    Locale locale = new Locale(candidate.getLanguage());
                    if (language.equals(locale.getLanguage())) {
                        content = candidate;
                        break;
                    }
                    if (new Locale(defaultLanguage).getLanguage().equals(locale.getLanguage())) {
                        content = candidate;
                    }
                }
            }

            // With no device or default match, nothing is shown, and the controller is marked
            // dismissed instead.
            if (content == null) {
                ((InAppMessagingDependencies) InAppMessagingManager.getDependencies(client))
                        .getLog()
                        .error("Localized content not found. skipping to display in-app");

                entry.markDismissed();
                return;
            }
            // This stays null when the message has no rules, so trackDisplay gets null rather than
            // an empty list.
            List conversionRules = null;
            if (message.getConversionRules() != null) {
                conversionRules = Arrays.asList(message.getConversionRules());
            }
            InAppMessagingManager.getBroadcastDispatcher(client).trackDisplay(
                    message.getInappMessageId(),
                    event.getEventName(),
                    content,
                    message.getInboxConfig(),
                    conversionRules,
                    message.getDynamicAttributes());

            InAppMessagingManager.getMessageSubscriptions(client).notifySubscribers(content);
            entry.markDisplayed();
        } else {
            InAppMessagingManager.displayMessage(client, entry, message, event.getEventName());
        }
    }
}

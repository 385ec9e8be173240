/*
 * On each published string, collects the message of every current controller and reloads custom
 * content for those messages.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageListUpdateSubscriber implements Subscriber<String> {
    final InAppMessagingManager client;

    public MessageListUpdateSubscriber(InAppMessagingManager client) {
        this.client = client;
    }

    @Override
    public final void onNext(String languageChangedEvent) {
        Map<String, InAppMessageController> controllerMap = InAppMessagingManager.getControllers(client);
        // The list is sized to the controller count, since exactly one message is added per
        // controller.
        List<InAppMessage> messages = new ArrayList<>(controllerMap.size());

        for (InAppMessageController controller : controllerMap.values()) {
            messages.add(controller.getMessage());
        }

        // False is passed here, unlike the fetch callback, which passes true for a non-empty list.
        InAppMessagingManager.loadCustomContent(client, messages, false);
    }
}

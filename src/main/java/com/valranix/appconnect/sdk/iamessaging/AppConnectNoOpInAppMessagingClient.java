package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * The in-app messaging client while in-app messaging does not run: no messages, no listener.
 */
public final class AppConnectNoOpInAppMessagingClient implements InAppMessagingClient {

    @Override
    public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
        return null;
    }

    @Override
    public void setOnInAppMessageButtonClickListener(InAppMessageButtonClickListener listener) {
    }

    @Override
    public void subscribeToMessages(Subscriber<InAppMessageContent> subscriber) {
    }

    @Override
    public void unsubscribeFromMessages(Subscriber<InAppMessageContent> subscriber) {
    }

    @Override
    public InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast() {
        return new NoOpBroadcastSubscriber();
    }
}

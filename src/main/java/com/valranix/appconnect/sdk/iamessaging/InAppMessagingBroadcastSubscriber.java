package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * Lets clients hear each in-app message that is shown.
 */
public interface InAppMessagingBroadcastSubscriber {

    void subscribe(Subscriber<InAppMessageBroadcastModel> subscriber);

    void unsubscribe(Subscriber<InAppMessageBroadcastModel> subscriber);
}

package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * In-app messaging as an AppConnect instance offers it.
 */
public interface InAppMessagingClient {

    /**
     * @return the app's handler for CUSTOM buttons, or null when none is set.
     */
    InAppMessageButtonClickListener getOnInAppMessageButtonClickListener();

    void setOnInAppMessageButtonClickListener(InAppMessageButtonClickListener listener);

    /**
     * Lets clients hear each standard content an in-app message handled outside the SDK shows.
     */
    void subscribeToMessages(Subscriber<InAppMessageContent> subscriber);

    void unsubscribeFromMessages(Subscriber<InAppMessageContent> subscriber);

    InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast();
}

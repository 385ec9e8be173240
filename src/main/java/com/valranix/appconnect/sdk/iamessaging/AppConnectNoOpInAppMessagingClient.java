package com.valranix.appconnect.sdk.iamessaging;

/**
 * The in-app messaging client while in-app messaging does not run: no messages, no listener.
 */
public final class AppConnectNoOpInAppMessagingClient implements InAppMessagingClient {

    @Override
    public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
        return null;
    }
}

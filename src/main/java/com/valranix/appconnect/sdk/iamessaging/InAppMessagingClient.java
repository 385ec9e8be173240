package com.valranix.appconnect.sdk.iamessaging;

/**
 * In-app messaging as an AppConnect instance offers it.
 */
public interface InAppMessagingClient {

    /**
     * @return the app's handler for CUSTOM buttons, or null when none is set.
     */
    InAppMessageButtonClickListener getOnInAppMessageButtonClickListener();
}

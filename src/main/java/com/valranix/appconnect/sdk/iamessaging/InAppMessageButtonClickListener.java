package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.network.models.InAppMessage;

/**
 * The app's handler for a CUSTOM button of an in-app message.
 */
public interface InAppMessageButtonClickListener {

    void onClick(InAppMessage inAppMessage, AppConnectButton button);
}

package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;

import java.util.Map;

/**
 * What an in-app page's actions do: a button click, a collected event, the dismissal
 * (InAppButtonHandler implements it; InAppJavascriptActionHandler calls it).
 */
interface InAppButtonActionHandler {

    void handleButtonClick(AppConnectButton button);

    void trackEvent(String eventName, Map<String, Object> attributes);

    void dismiss();
}

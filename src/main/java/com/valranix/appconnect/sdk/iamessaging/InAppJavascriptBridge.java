package com.valranix.appconnect.sdk.iamessaging;

/**
 * The calls an in-app page's JavaScript makes (AppConnectCustomInappJavascriptInterface exposes them
 * to the web view; InAppJavascriptActionHandler carries them out).
 */
interface InAppJavascriptBridge {

    void connectButton(String params);

    void connectClose();

    void connectEvent(String params);

    void webMessage(String params);
}

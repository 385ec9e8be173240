/*
 * Exposes connectButton, connectClose and connectEvent to WebView JavaScript through
 * @JavascriptInterface and forwards each call unchanged to the given action handler.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.webkit.JavascriptInterface;

public final class AppConnectCustomInappJavascriptInterface implements InAppJavascriptBridge {

    private final InAppJavascriptBridge delegate;

    public AppConnectCustomInappJavascriptInterface(InAppJavascriptActionHandler actionHandler) {
        // The handler is stored under the bridge interface type, which is all the forwarding
        // methods need.
        delegate = actionHandler;
    }

    @Override
    @JavascriptInterface
    public void connectButton(String params) {
        delegate.connectButton(params);
    }

    @Override
    @JavascriptInterface
    public void connectClose() {
        delegate.connectClose();
    }

    @Override
    @JavascriptInterface
    public void connectEvent(String params) {
        delegate.connectEvent(params);
    }

    @Override
    public void webMessage(String params) {
        // stub implementation
    }
}

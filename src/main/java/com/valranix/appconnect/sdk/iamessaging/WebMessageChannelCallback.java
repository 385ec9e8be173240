/*
 * Receives what the page posts on the app's end of the message channel set up by
 * InAppWebViewClient, logs each message, and forwards non-empty data to that client's listener
 * through webMessage.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import com.valranix.appconnect.sdk.util.TextUtils;

final class WebMessageChannelCallback extends WebMessagePort.WebMessageCallback {
    final InAppWebViewClient owner;

    public WebMessageChannelCallback(InAppWebViewClient inAppWebViewClient) {
        this.owner = inAppWebViewClient;
    }

    @Override // android.webkit.WebMessagePort.WebMessageCallback
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        super.onMessage(webMessagePort, webMessage);
        String data = webMessage.getData();
        InAppWebViewClient.getLogger(this.owner).debug(
                "WebMessage received from secure HTML message channel",
                data);

        // Data that TextUtils.isEmpty reports as empty is logged but not forwarded.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        InAppWebViewClient.getListener(this.owner)
                .webMessage(data);
    }
}

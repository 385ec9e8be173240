/*
 * Uses the in-app WebView's page load to set up an HTML message channel. When a page finishes, it
 * can ask the WebView's parent to lay out again. On Android 6 and later it then creates a channel,
 * keeps one port for the app with a WebMessageChannelCallback, and posts the other port to the
 * page. Messages from the page reach the listener through the static accessors that the callback
 * uses.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.net.Uri;
import android.os.Build;
import android.view.ViewParent;
import android.webkit.WebMessagePort;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.lang.ref.WeakReference;

final class InAppWebViewClient extends WebViewClient {

    private final InAppJavascriptBridge listener;
    /**
     * Held weakly, so the client does not keep the WebView alive; each use checks the reference
     * and logs an error once the view has been collected.
     */
    private final WeakReference<WebView> webViewRef;
    private final boolean relayoutOnLoad;
    private final Logger logger;


    public InAppWebViewClient(
            InAppJavascriptActionHandler listener,
            final WebView webView,
            boolean relayoutOnLoad,
            ConnectTaggedLog logger) {

        this.listener = listener;
        this.relayoutOnLoad = relayoutOnLoad;
        this.webViewRef = new WeakReference<>(webView);
        this.logger = logger;
    }

    public static Logger getLogger(InAppWebViewClient client) {
        return client.logger;
    }

    public static InAppJavascriptBridge getListener(InAppWebViewClient client) {
        return client.listener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Asking the parent to lay out again makes it measure the WebView after the content has
        // loaded.
        if (relayoutOnLoad) {
            WebView webView = webViewRef.get();
            if (webView == null) {
                logger.error("Could not access WebView, reference was null");
            } else {
                ViewParent viewParent = webView.getParent();
                if (viewParent != null) {
                    viewParent.requestLayout();
                }
            }
        }

        // WebMessagePort and createWebMessageChannel exist only from API 23, so older versions
        // skip the channel but still get the relayout above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logger.verbose("Message channels are not available below Android 6, skipping");
            return;
        }

        WebView webView = webViewRef.get();
        if (webView == null) {
            logger.error("Could not access WebView, reference was null");
            return;
        }

        WebMessagePort appPort, webViewPort;
        logger.debug("Initializing HTML message channels");
        // A failure while creating the channel is logged and ends setup, and the page gets no
        // port.
        try {
            // createWebMessageChannel creates pair of WebMessagePorts
            WebMessagePort[] ports = webView.createWebMessageChannel();

            // WebMessagePorts are always in pairs
            appPort = ports[0];
            webViewPort = ports[1];
        } catch (Exception e) {
            logger.error("Could not create HTML message channel", e);
            return;
        }

        // Register WebMessageCallback
        appPort.setWebMessageCallback(new WebMessageChannelCallback(this));

        WebViewSetup.WebViewInitializer.noOp();

        // Send the secondary WebMessagePort to HTML body
        webView.postWebMessage(
                InAppResourceFactory.createWebMessage(
                        new WebMessagePort[]{webViewPort}
                ),
                Uri.EMPTY
        );

        logger.debug("HTML message channel setup completed");
    }
}

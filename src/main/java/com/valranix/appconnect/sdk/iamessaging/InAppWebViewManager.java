package com.valranix.appconnect.sdk.iamessaging;

import android.graphics.Color;
import android.webkit.WebView;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.converter.AppConnectNullSafetyChecker;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.util.WebViewChecker;
import com.valranix.appconnect.sdk.util.UrlUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.io.File;

/**
 * {@link InAppWebViewManager} handles operations that needs to be performed on target webview.
 */
final class InAppWebViewManager {

    private final InAppMessagingDependencies dependencies;

    private final WebView webView;
    private final boolean clickthroughEnabled;
    private final String instanceId;
    private final ConnectTaggedLog log;

    /**
     * instanceId comes from the core's config, not from a separate argument, so the button handler
     * is bound to that instance.
     */
    public InAppWebViewManager(
            AppConnectCore appConnectCore,
            SdkStateClient sdkStateClient,
            WebView webView,
            boolean clickthroughEnabled,
            WebViewChecker featureChecker,
            CurrentTimeProvider timeProvider,
            Logger logger,
            InAppMessageDataDBI dbi) {
        this.webView = webView;
        this.dependencies = new InAppMessagingDependencies(appConnectCore, sdkStateClient, featureChecker, timeProvider, logger, dbi);
        this.clickthroughEnabled = clickthroughEnabled;
        this.instanceId = appConnectCore.getAppConnectConfig().getInstanceId();
        this.log = dependencies.getLog();
    }

    /**
     * Loads web view's content file from disk via an absolute URL which created using {@link InAppMessageCustomContent#getUrl()} of {@code content}.
     *
     * @param event content to be loaded into the web view.
     */
    public final void loadContentFile(InAppMessageCustomContent event) {
        // Only the file name of the URL is used. The file must already be in the in-app cache
        // directory, and nothing is downloaded here.
        String url = event.getUrl();

        String fileNameFromUrl = UrlUtils.getFileNameFromUrl(url);

        // If the file name is null or the file is missing, an error is logged and the web view is
        // left unchanged.
        File file = null;
        if (fileNameFromUrl != null) {
            File inAppCacheDirectory = this.dependencies.getInAppCacheDirectory();
            file = new File(
                    inAppCacheDirectory,
                    fileNameFromUrl
            );
        }

        if (file != null && file.exists()) {
            this.webView.getSettings().setAllowFileAccess(true);
            String uriString = StringBuilderFactory.newBuilder("file://")
                    .append(file.getAbsolutePath())
                    .toString();
            this.webView.loadUrl(uriString);
            // set the background transparent default
            this.webView.setBackgroundColor(Color.TRANSPARENT);
            // Scrollbars and scrolling are turned off, so the content fills the popup as a fixed
            // view.
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setScrollContainer(false);
        } else {
            log.error(
                    StringBuilderFactory.newBuilder("Tried to read custom in-app file but file is not exist: ")
                            .append(url)
                            .toString()
            );
        }
    }

    /**
     * {@link InAppJavascriptActionHandler} executes predefined custom in-app actions from javascript calls.
     * (e.g. onclick function of a button in a in-app content)
     * <p>
     * Makes this handler as a javascript interface for the target webview.
     *
     * @param activity      activity that the custom in-app will be displayed. Needs dismissal operations.
     * @param message       message model that is shown.
     * @param eventListener listener for that handles and triggers custom in-app events.
     */
    public final void attachJavascriptBridge(
            ActivityHelper activity,
            InAppMessage message,
            InAppEventTracker eventListener) {
        InAppButtonHandler handler
                = new InAppButtonHandler(
                activity,
                message,
                eventListener,
                instanceId
        );

        InAppJavascriptActionHandler javascriptActionHandler = new InAppJavascriptActionHandler(handler,
                AppConnectJsonConverter.getInstance(),
                AppConnectNullSafetyChecker.getInstance(), log);

        AppConnectCustomInappJavascriptInterface appConnectCustomInappJavascriptInterface
                = new AppConnectCustomInappJavascriptInterface(
                javascriptActionHandler
        );

        // JavaScript must be enabled, or the page cannot call the interface.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Exposed to the page as window.android. The same action handler also goes to the web view
        // client, so both paths share one parser and button handler.
        this.webView.addJavascriptInterface(appConnectCustomInappJavascriptInterface, "android");
        InAppWebViewClient inAppWebViewClient = new InAppWebViewClient(
                javascriptActionHandler,
                this.webView,
                this.clickthroughEnabled,
                log
        );
        this.webView.setWebViewClient(inAppWebViewClient);
    }
}

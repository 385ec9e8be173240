/*
 * Shows an in-app message as a banner popup over an activity's content view and reports the
 * outcome. display first resolves the AppConnect instance and the localized custom content. It
 * then dismisses the banner held in the shared static reference and creates a new popup. Next it
 * wires an InAppWebViewManager to the popup's web view, loads the content file, and shows and
 * animates the popup. Every failure path after the instance lookup calls onMessageDisplayFailed
 * when a callback is given; success calls onMessageDisplaySuccess and tracks the display.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectResources;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageInboxConfig;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.WebViewChecker;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

final class BannerInAppMessageDisplayer extends InAppMessageDisplayer {

    /**
     * Shared by all displayers and passed to each InAppWebViewManager created here.
     */
    private final static CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    /**
     * Static, so it holds the most recent banner across all displayer instances; being weak, it
     * does not by itself keep a closed popup alive.
     */
    private static WeakReference<BannerInAppPopup> currentBanner = new WeakReference<BannerInAppPopup>(null);

    private final InAppEventTracker listener;
    private final String deviceType;
    private final InAppMessageDataDBI messageDatabase;


    public BannerInAppMessageDisplayer(
            InAppEventTracker listener,
            String deviceType,
            InAppMessageDataDBI messageDatabase
    ) {
        this.listener = listener;
        this.deviceType = deviceType;
        this.messageDatabase = messageDatabase;
    }

    @Override
    public final void display(
            Activity activity,
            InAppMessage inAppMessage,
            String relatedAnalyticsId,
            AppConnectConfig appConnectConfig,
            String language,
            OnInAppMessageDisplayCallback onInAppMessageDisplayCallback,
            ConnectTaggedLog connectTaggedLog
    ) {
        String instanceId = appConnectConfig.getInstanceId();
        AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(instanceId);

        // A missing instance logs and returns without calling either display callback, unlike the
        // later failure paths.
        if (appConnect == null) {
            connectTaggedLog.error("AppConnect instance not found with the given instanceId: " + instanceId);
            return;
        }

        // Content is picked for the given language; when none is found the message is reported as
        // failed and no popup is created.
        InAppMessageCustomContent localizedContent = InAppMessageContentResolver.resolveCustomContent(inAppMessage, language);

        if (localizedContent == null) {
            connectTaggedLog.error("Localized custom content not found. skipping to display in-app");
            String id = inAppMessage.getInappMessageId();
            if (onInAppMessageDisplayCallback != null) {
                onInAppMessageDisplayCallback.onMessageDisplayFailed(id);
            }

            return;
        }

        String inAppMessageId = inAppMessage.getInappMessageId();
        // Built before the popup exists because BannerInAppPopup.create takes it, tying later
        // dismissals to this message's id and attributes.
        BannerDismissListener dismissListener = new BannerDismissListener(inAppMessageId, inAppMessage.getDynamicAttributes(), listener);
        String deviceType = this.deviceType;
        String location = localizedContent.getLocation();
        String horizontalLocation = localizedContent.getHorizontalLocation();

        // Closes a banner still on screen before creating the next one, so a new message replaces
        // the last tracked banner rather than stacking over it.
        if (currentBanner.get() != null && currentBanner.get().isShowing()) {
            currentBanner.get().dismiss();
        }

        BannerInAppPopup createdPopup = BannerInAppPopup.create(
                activity,
                deviceType,
                horizontalLocation,
                location,
                dismissListener,
                connectTaggedLog
        );

        // A null popup means create rejected its parameters; the error is logged with the message
        // id and failure is reported.
        if (createdPopup == null) {
            connectTaggedLog.error(
                    StringBuilderFactory.newBuilder("BannerWindow could not be created for the custom in-app message (id=")
                            .append(inAppMessage.getInappMessageId())
                            .append(") due to invalid parameters.")
                            .toString()
            );

            String id = inAppMessage.getInappMessageId();
            if (onInAppMessageDisplayCallback != null) {
                onInAppMessageDisplayCallback.onMessageDisplayFailed(id);
            }

            return;
        }

        // Recorded before showing so that the next display call can find and dismiss this banner.
        currentBanner = new WeakReference<>(createdPopup);

        BannerInAppPopup popupWindow = currentBanner.get();

        if (popupWindow == null) {
            String id = inAppMessage.getInappMessageId();
            if (onInAppMessageDisplayCallback != null) {
                onInAppMessageDisplayCallback.onMessageDisplayFailed(id);
            }

            return;
        }

        WebView webView = popupWindow.getWebView();
        ApplicationContextProvider instance = ApplicationContextProvider.getInstance();
        WebViewChecker featureChecker = new WebViewChecker(instance, new BuildInfoProviderImpl());
        // Passing true enables clickthrough for the web view client; the manager builds its own
        // dependencies from this instance's core and state clients.
        InAppWebViewManager wvp = new InAppWebViewManager(
                appConnect.getCoreClient(),
                appConnect.getSdkStateClient(),
                webView,
                true,
                featureChecker,
                timeProvider,
                connectTaggedLog,
                messageDatabase
        );
        ActivityHelper dismisser = new PopupWindowDismisser(activity, popupWindow);
        // The bridge goes in before the content is loaded because a JavaScript interface added to
        // a WebView only reaches pages loaded after it, so the page's calls would otherwise find
        // no bridge.
        wvp.attachJavascriptBridge(
                dismisser,
                inAppMessage,
                listener
        );


        wvp.loadContentFile(localizedContent);

        // A display duration of 0 schedules no automatic dismiss; any other value is passed on to
        // scheduleDismiss.
        if (localizedContent.getDisplayDuration() != 0) {
            popupWindow.scheduleDismiss(localizedContent.getDisplayDuration());
        }

        // show's result decides which callback fires below; the enter animation is started whether
        // or not the popup was shown.
        boolean isShown = popupWindow.show(
                activity.findViewById(android.R.id.content)
        );

        String location1 = localizedContent.getLocation();
        int animRes = -1;
        // TOP slides the web view in downward and BOTTOM slides it upward; any other location
        // leaves animRes at -1, and the banner appears without animation.
        switch (location1) {
            case "TOP":
                animRes = AppConnectResources.anim.appconnect_enter_slide_down;
                break;
            case "BOTTOM":
                animRes = AppConnectResources.anim.appconnect_enter_slide_up;
                break;
        }

        if (animRes != -1) {
            Animation animation = AnimationUtils.loadAnimation(
                    activity,
                    animRes
            );

            webView.startAnimation(animation);
        }

        // The array of conversion rules is wrapped as a list for trackDisplay, or passed as null
        // when the message has none.
        List conversionRules = inAppMessage.getConversionRules() != null ? Arrays.asList(inAppMessage.getConversionRules()) : null;

        // Display is tracked only when the popup was actually shown; otherwise only the failure
        // callback runs.
        if (isShown) {
            String id = inAppMessage.getInappMessageId();
            if (onInAppMessageDisplayCallback != null) {
                onInAppMessageDisplayCallback.onMessageDisplaySuccess(id);
            }
            InAppEventTracker listener1 = (InAppEventTracker) this.listener;
            String inappMessageId1 = inAppMessage.getInappMessageId();
            InAppMessageInboxConfig inboxConfig = inAppMessage.getInboxConfig();
            DynamicAttributes dynamicAttributes = inAppMessage.getDynamicAttributes();
            listener1.trackDisplay(
                    inappMessageId1,
                    relatedAnalyticsId,
                    localizedContent,
                    inboxConfig,
                    conversionRules,
                    dynamicAttributes
            );

        } else {
            String id = inAppMessage.getInappMessageId();
            if (onInAppMessageDisplayCallback != null) {
                onInAppMessageDisplayCallback.onMessageDisplayFailed(id);
            }
        }
    }
}

/*
 * Carries out what a tapped in-app message button asks for, on behalf of one message shown by one
 * SDK instance. Each click is first reported to the event tracker. Then the button's action
 * decides what happens: its URI is opened through the host, the click goes to the app's registered
 * listener, or text is copied to the clipboard. Custom events and dismissal are forwarded to the
 * tracker and the host, with the message's id and dynamic attributes attached.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Map;

import formatting.ActionErrorFormatter;

final class InAppButtonHandler implements InAppButtonActionHandler {

    @NonNull
    private final ActivityHelper host;

    @NonNull
    private final InAppMessage message;

    @NonNull
    private final InAppEventTracker eventSink;

    @NonNull
    private final String instanceId;

    public InAppButtonHandler(@NonNull ActivityHelper activityHelper, @NonNull InAppMessage inAppMessage, @NonNull InAppEventTracker inAppMessageEventSink, @NonNull String instanceId) {
        this.host = activityHelper;
        this.message = inAppMessage;
        this.eventSink = inAppMessageEventSink;
        this.instanceId = instanceId;
    }

    @Override
    public final void handleButtonClick(@NonNull AppConnectButton button) {
        // The click is tracked before any check, so it is counted even when the button has no
        // action or the instance is gone.
        this.eventSink.trackButtonClick(this.message.getInappMessageId(), button.getButtonId(), this.message.getDynamicAttributes());
        String action = button.getAction();
        String actionURI = button.getActionURI();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The SDK instance is looked up again on every click. If it is no longer in the registry,
        // the action is skipped without logging.
        AppConnect connect = AppConnectInstanceRegistry.getRegistry().get(this.instanceId);
        if (connect == null) {
            return;
        }
        Logger logger = connect.getLogger();
        switch (action) {
            case "DEEPLINK":
            case "GO_TO_URL":
                // Deep links and URLs share one path through the host. A missing URI makes the
                // click do nothing beyond being tracked.
                if (TextUtils.isEmpty(actionURI)) {
                    return;
                }
                try {
                    this.host.openActionView(actionURI);
                    return;
                } catch (Exception e) {
                    // A failure to open the URI is logged with the action type and URI and then
                    // swallowed, so it never reaches the caller.
                    logger.error(ActionErrorFormatter.buildMessage("Unable to perform action with type ", action, " and url : ", actionURI), e);
                    return;
                }
            case "CUSTOM":
                InAppMessageButtonClickListener onButtonClickListener = connect.getInAppMessaging().getOnInAppMessageButtonClickListener();
                // With no listener registered, a custom action has no effect beyond the tracked
                // click.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick(this.message, button);
                    return;
                }
                return;
            case "COPY":
                ClipboardManager clipboardManager = this.host.getClipboardManager();
                if (clipboardManager != null) {
                    // The clip label is empty; only the button's text to copy is placed on the
                    // clipboard.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", button.getTextToCopy()));
                    return;
                }
                return;
            // Action strings other than the four handled above are ignored.
            default:
                return;
        }
    }

    @Override
    public final void trackEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes) {
        // Custom events carry this message's id and dynamic attributes along with the caller's
        // optional attributes.
        this.eventSink.trackCustomEvent(eventName, this.message.getInappMessageId(), attributes, this.message.getDynamicAttributes());
    }

    @Override
    public final void dismiss() {
        this.host.dismiss();
    }
}
